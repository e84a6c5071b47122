// Stand-in for the Building Blocks mod's proxy (its config file list only), written from the mod's calls; not the real code.
package com.teltavel.bbmm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BBMMProxy {
    /** The config files BuildingBlocksAPI.parse() reads; empty until a host adds some. */
    public static List<File> bbmmfiles = new ArrayList<File>();
}
