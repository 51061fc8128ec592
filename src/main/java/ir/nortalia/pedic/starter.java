/*
 * Declares no process state: the globals sub sets nothing and returns at once.
 */
package ir.nortalia.pedic;

/**
 * The starter module. It holds no process globals and runs no service, so the activity never
 * waits for it.
 */
public class starter {
public static String  _process_globals() throws Exception{
return "";
}
}
