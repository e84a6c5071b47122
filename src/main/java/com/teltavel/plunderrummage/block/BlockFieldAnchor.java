/*
 * A plain block subclass that only passes its ID and akc.f upward.
 */
package com.teltavel.plunderrummage.block;

import unnamed.akc;
import unnamed.aqz;

public class BlockFieldAnchor extends aqz {
	public BlockFieldAnchor(int blockID) {
		super(blockID, akc.f);
	}
}
