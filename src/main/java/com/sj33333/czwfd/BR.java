/*
 * Holds named integer ids as public constants, each with a distinct value from 0 to 25 and _all at
 * 0. MainActivity hands itemHouse to HouseMainAdapter together with the item_house layout.
 */
package com.sj33333.czwfd;

public class BR {
  public static final int _all = 0;

  public static final int arr = 13;

  public static final int childrenInfo = 17;

  public static final int detail = 24;

  public static final int floor = 7;

  public static final int gridRend = 23;

  public static final int gridTenant = 20;

  public static final int headData = 8;

  public static final int housePhoto = 22;

  public static final int info = 11;

  /**
   * itemHouse is 5, and that number is what HouseMainAdapter receives from MainActivity, so
   * changing it changes which variable the adapter binds.
   */
  public static final int itemHouse = 5;

  public static final int iv_more = 12;

  public static final int menu_landlordsCount = 4;

  public static final int menu_rentCount = 15;

  public static final int menu_tenantCount = 21;

  public static final int rightView = 6;

  public static final int room = 18;

  public static final int select = 1;

  public static final int selected = 9;

  public static final int setting = 3;

  public static final int storey = 16;

  public static final int tenant = 10;

  public static final int title = 2;

  public static final int tv_right = 14;

  public static final int txt = 19;

  public static final int user = 25;
}
