// Stand-in for an AdColony ad.
package com.jirbo.adcolony;
public class AdColonyAd {
	boolean shown;
	public boolean shown() { return shown; }
}
