/*
 * Opens the app database through the greenDAO DaoMaster helper and rebuilds the schema on upgrade.
 */
package com.sj33333.czwfd.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.sj33333.czwfd.greendao.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app database. The tables only cache server data, so an upgrade drops and recreates
 * them.
 */
public class DpHelper extends DaoMaster.OpenHelper {

    public DpHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Both version numbers are ignored: every upgrade loses all stored rows, then onCreate
        // makes the current tables.
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
