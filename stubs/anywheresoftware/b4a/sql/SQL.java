// Stand-in for the B4A SQL library: an SQLite database whose queries can run off the main thread.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
	private SQLiteDatabase db;

	public void Initialize(String dir, String name, boolean createIfNecessary) {
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, name).getPath(), null,
				createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
	}

	public boolean IsInitialized() {
		return db != null;
	}

	/**
	 * Runs the query on another thread, then raises eventName_querycomplete(success, resultSet) on
	 * the main thread with the returned object as sender. A failure sets the last exception.
	 */
	public Object ExecQueryAsync(final BA ba, final String eventName, final String query, List args) {
		final Object sender = new Object();
		final String[] bound = new String[args.getSize()];
		for (int i = 0; i < bound.length; i++)
			bound[i] = String.valueOf(args.Get(i));
		new Thread(new Runnable() {
			public void run() {
				Object[] result;
				try {
					Cursor c = db.rawQuery(query, bound);
					c.getCount();
					ResultSetWrapper rs = new ResultSetWrapper();
					rs.setObject(c);
					result = new Object[] {true, rs};
				} catch (Exception e) {
					ba.setLastException(e);
					result = new Object[] {false, null};
				}
				ba.raiseEventFromDifferentThread(sender, null, 0, eventName + "_querycomplete", false, result);
			}
		}).start();
		return sender;
	}

	public static class ResultSetWrapper extends AbsObjectWrapper<Cursor> {
		public int getRowCount() {
			return getObject().getCount();
		}

		public void setPosition(int row) {
			getObject().moveToPosition(row);
		}

		public String GetString(String column) {
			return getObject().getString(getObject().getColumnIndexOrThrow(column));
		}

		public void Close() {
			getObject().close();
		}
	}
}
