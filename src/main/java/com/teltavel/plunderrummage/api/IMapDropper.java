/*
 * One flag method telling whether an implementing mob can drop a treasure map.
 */
package com.teltavel.plunderrummage.api;

public interface IMapDropper
{
	/**
	 * Override and return true if this mob can drop a Treasure Map.
	 */
	public boolean dropsMap();
}
