// Stand-in for a Supersonic error.
package com.supersonic.mediationsdk.logger;
public class SupersonicError {
	/**
	 * Always empty here, unlike Supersonic's message.
	 */
	public String getErrorMessage() { return ""; }
}
