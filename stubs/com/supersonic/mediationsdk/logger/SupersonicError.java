// Stand-in for Supersonic's error; none is raised.
package com.supersonic.mediationsdk.logger;
public class SupersonicError {
	public String getErrorMessage() { return ""; }
}
