// Stand-in for the B4A JavaObject library: fields and methods of an object by reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class JavaObject {
	private Object object;

	public void setObject(Object object) {
		this.object = object;
	}

	/** The field by name, private ones and those of superclasses included. */
	public static Object field(Object target, String name) throws Exception {
		for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(target);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}

	public Object GetField(String name) throws Exception {
		return field(object, name);
	}

	/** Runs the public method, static or not, whose name and argument count and types fit. */
	public Object RunMethod(String name, Object[] args) throws Exception {
		for (Method m : object.getClass().getMethods()) {
			if (!m.getName().equals(name) || m.getParameterTypes().length != args.length)
				continue;
			boolean fits = true;
			for (int i = 0; i < args.length; i++)
				fits &= args[i] == null || m.getParameterTypes()[i].isInstance(args[i]);
			if (fits)
				return m.invoke(object, args);
		}
		throw new NoSuchMethodException(name);
	}
}
