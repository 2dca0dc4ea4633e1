// Stand-in for Supersonic's settings.
package com.supersonic.adapters.supersonicads;
public class SupersonicConfig {
	public static SupersonicConfig getConfigObj() { return new SupersonicConfig(); }
	/**
	 * Ignores the flag, unlike Supersonic.
	 */
	public void setClientSideCallbacks(boolean enabled) {}
}
