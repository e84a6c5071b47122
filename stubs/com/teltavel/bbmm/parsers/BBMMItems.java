// Stand-in for the Building Blocks mod's item lists (the fields BuildingBlocksAPI reads), written from the API's calls; not the real code.
package com.teltavel.bbmm.parsers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.Item;

public class BBMMItems {
    public static List<Item> createdItems = new ArrayList<Item>();
    public static HashMap<String, Item> mappedItems = new HashMap<String, Item>();
    public static HashMap<String, Item> mappedFood = new HashMap<String, Item>();
}
