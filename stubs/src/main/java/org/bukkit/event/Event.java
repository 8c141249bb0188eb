// Stand-in of the Bukkit API (see README): only what this plug-in, the stand-in server and the tests call.
package org.bukkit.event;

public abstract class Event {
}
