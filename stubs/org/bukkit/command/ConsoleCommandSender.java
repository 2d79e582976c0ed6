// Bukkit stand-in.
package org.bukkit.command;

public class ConsoleCommandSender {
	public void sendMessage(String message) { System.out.println(message); }
}
