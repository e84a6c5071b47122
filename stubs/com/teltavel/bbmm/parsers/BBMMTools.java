// Stand-in for the Building Blocks mod's tool map (the field BuildingBlocksAPI reads), written from the API's calls; not the real code.
package com.teltavel.bbmm.parsers;

import java.util.HashMap;

import unnamed.Item;

public class BBMMTools {
    public static HashMap<String, Item> mappedTools = new HashMap<String, Item>();
}
