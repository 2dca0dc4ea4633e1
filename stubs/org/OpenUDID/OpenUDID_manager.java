// Stand-in for OpenUDID: a random id per process.
package org.OpenUDID;
import java.util.UUID;
public class OpenUDID_manager {
	private static final String id = UUID.randomUUID().toString();
	public static String getOpenUDID() { return id; }
}
