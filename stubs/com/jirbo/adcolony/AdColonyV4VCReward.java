// Stand-in for an AdColony reward of 5.
package com.jirbo.adcolony;
public class AdColonyV4VCReward {
	public boolean success() { return true; }
	public int amount() { return 5; }
}
