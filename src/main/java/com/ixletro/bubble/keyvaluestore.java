/*
 * _initialize fixes _path and creates the table if it is missing. _put serializes a value and
 * upserts it under its key, and _get reads a key back and deserializes it. Every call opens its
 * own connection through open() and closes it with try-with-resources, so no connection outlives a
 * call. Until _initialize sets _path, open() throws.
 */
package com.ixletro.bubble;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Key-value store kept in one file: an SQLite database with the table main(key, value), each value
 * serialized with ObjectOutputStream (numbers, lists of numbers). The database is opened for each
 * call and closed again, so the file alone holds everything between app starts.
 */
public class keyvaluestore extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table loaded once per class and shared by every instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ixletro.bubble.keyvaluestore");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.ixletro.bubble.keyvaluestore.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
// full path of the database file
public String _path = "";
public String  _class_globals() throws Exception{
_path = "";
return "";
}
// Opens (creating if needed) the store in the file _file of the folder _dir.
public String  _initialize(BA ba,String _dir,String _file) throws Exception{
innerInitialize(ba);
// Stores the absolute path, so later opens do not depend on the working directory.
_path = new java.io.File(_dir,_file).getAbsolutePath();
try (SQLiteDatabase _db = open()) {
// IF NOT EXISTS keeps existing data when the store is reopened. The key primary key is what lets
// INSERT OR REPLACE overwrite.
_db.execSQL("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value BLOB)");
}
return "";
}
// Stores the value under key, replacing any earlier one. A wrapper (such as a List) is stored as
// the object it wraps.
public String  _put(String _key,Object _value) throws Exception{
// Unwrapping means the plain inner object is what gets serialized, and _get returns that object,
// not a wrapper.
if (_value instanceof AbsObjectWrapper)
_value = ((AbsObjectWrapper<?>) _value).getObject();
ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
// The stream is closed, which flushes it, before toByteArray reads the bytes.
try (ObjectOutputStream _out = new ObjectOutputStream(_bytes)) {
_out.writeObject(_value);
}
try (SQLiteDatabase _db = open()) {
// Key and bytes are bound as parameters, so any key text is stored as given.
_db.execSQL("INSERT OR REPLACE INTO main(key, value) VALUES(?, ?)", new Object[] {_key, _bytes.toByteArray()});
}
return "";
}
// The value stored under key, or null when there is none.
public Object  _get(String _key) throws Exception{
byte[] _blob = null;
try (SQLiteDatabase _db = open(); Cursor _c = _db.rawQuery("SELECT value FROM main WHERE key = ?", new String[] {_key})) {
// moveToFirst is false when the key is absent, leaving _blob null.
if (_c.moveToFirst())
_blob = _c.getBlob(0);
}
if (_blob == null)
return null;
try (ObjectInputStream _in = new ObjectInputStream(new ByteArrayInputStream(_blob))) {
// A stored null deserializes to null too, so null from _get can mean either no key or a stored
// null.
return _in.readObject();
}
}
private SQLiteDatabase open() {
if (_path.isEmpty())
throw new IllegalStateException("keyvaluestore is not initialized");
// The file is created if it does not exist yet.
return SQLiteDatabase.openOrCreateDatabase(new java.io.File(_path), null);
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
