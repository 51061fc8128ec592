// Stand-in for the B4A Reflection library: fields of Target by reflection.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4j.object.JavaObject;

public class Reflection {
	public Object Target;

	public Object GetField(String name) throws Exception {
		return JavaObject.field(Target, name);
	}
}
