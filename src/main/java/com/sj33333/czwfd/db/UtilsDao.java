/*
 * Static helpers over the ListBeanDao taken from the app's shared DAO session, fetched anew on
 * each call.
 */
package com.sj33333.czwfd.db;

import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.bean.ListBean;
import com.sj33333.czwfd.greendao.ListBeanDao;

import java.util.List;

/**
 * The local cache of the user's houses (table LIST_BEAN).
 */
public class UtilsDao {

    private static ListBeanDao houseDao() {
        return MyApp.getDaoInstant().getListBeanDao();
    }

    public static List<ListBean> queryHouseDataAll() {
        return houseDao().loadAll();
    }

    public static void insertHouseDataALL(List<ListBean> list) {
        // Inserts all rows in one transaction.
        houseDao().insertInTx(list);
    }

    public static void delHouseDataAll() {
        houseDao().deleteAll();
    }

    /**
     * The cached rows of the house with this server id.
     */
    public static List<ListBean> queryHouseDataId(int id) {
        // Returns an empty list when no row matches.
        return houseDao().queryBuilder().where(ListBeanDao.Properties.Id.eq(id)).list();
    }

    public static void updateHouseDataID(ListBean listBean) {
        // Finds the row to overwrite by its primary key.
        houseDao().update(listBean);
    }
}
