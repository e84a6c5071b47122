/*
 * Holds blocks grouped into numbered stages and, once activated, applies one whole stage at a time
 * on a fixed tick interval, adding each entry's offsets to this entity's l, m and n. Callers fill
 * stages with addBlock and then call activate. From then on h counts ticks, applies the stage at
 * currentStage, removes it from the map and moves on to the next key, and building stops when the
 * map is empty. a and b read and write the interval, the paused flag, the current stage and every
 * stage list under string keys of a by compound.
 */
package com.teltavel.plunderrummage.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.asp;
import unnamed.by;
import unnamed.cg;

public class TileEntityStagedBuilder extends asp
{
	/**
	 * Set by activate and cleared by pause or once the last stage is removed; h does nothing while
	 * it is false.
	 */
	private boolean isBuilding = false;
	/**
	 * Counts building ticks. h increments it and applies a stage whenever it is a multiple of
	 * buildInterval; it is not saved, so it restarts at 0 after a load.
	 */
	private long buildTicks = 0;
	/**
	 * Must be nonzero before h runs while building, because it is the modulus divisor.
	 */
	private long buildInterval;
	private boolean paused = false;

	/**
	 * Key of the next stage to apply; buildCurrentStage looks up only this key, so stages must be
	 * keyed consecutively from here.
	 */
	private int currentStage;

	/**
	 * Maps each stage number to its entries; applied stages are removed, so an empty map means
	 * finished.
	 */
	private HashMap<Integer, List<BuildData>> stageBuildList;

	public TileEntityStagedBuilder(long interval)
	{
		stageBuildList = new HashMap<Integer, List<BuildData>>();
		currentStage = 0;
		buildInterval = interval;
	}

	/**
	 * Leaves buildInterval at 0, so a must supply it before any building tick.
	 */
	public TileEntityStagedBuilder()
	{
		stageBuildList = new HashMap<Integer, List<BuildData>>();
		currentStage = 0;
	}

	@Override
	public void a(by nbtTagCompound)
	{
		super.a(nbtTagCompound);

		buildInterval = nbtTagCompound.f("buildInterval");
		paused = nbtTagCompound.n("paused");
		currentStage = nbtTagCompound.e("currentStage");
		by buildMap = nbtTagCompound.l("stageBuildMap");

		int stages = buildMap.e("stages");
		cg buildLists = buildMap.m("buildLists");

		// Lists are read back under keys currentStage onward in list order, matching the order b
		// writes them in.
		for(int i = 0; i < stages; i++)
		{
			cg buildList = (cg)buildLists.b(i);
			List<BuildData> list = new ArrayList<BuildData>();

			for(int j = 0; j < buildList.c(); j++)
			{
				by dataTag = (by)buildList.b(j);
				int x = dataTag.e("dataX");
				int y = dataTag.e("dataY");
				int z = dataTag.e("dataZ");
				int id = dataTag.e("dataID");
				int meta = dataTag.e("metadata");

				list.add(new BuildData(x, y, z, id, meta));
			}

			stageBuildList.put(currentStage + i, list);
		}
	}

	@Override
	public void b(by nbtTagCompound)
	{
		super.b(nbtTagCompound);

		nbtTagCompound.a("buildInterval", buildInterval);
		nbtTagCompound.a("paused", paused);
		nbtTagCompound.a("currentStage", currentStage);
		by buildMap = new by();
		buildMap.a("stages", stageBuildList.size());
		cg buildLists = new cg();

		// Stages are written by key from currentStage on, the only keys left once earlier stages
		// are applied and removed.
		for(int i = 0; i < stageBuildList.size(); i++)
		{
			List<BuildData> list = stageBuildList.get(currentStage + i);
			cg buildList = new cg();

			for(int j = 0; j < list.size(); j++)
			{
				BuildData data = list.get(j);

				by dataTag = new by();
				dataTag.a("dataX", data.x);
				dataTag.a("dataY", data.y);
				dataTag.a("dataZ", data.z);
				dataTag.a("dataID", data.blockID);
				dataTag.a("metadata", data.meta);

				buildList.a(dataTag);
			}

			buildLists.a(buildList);
		}

		buildMap.a("buildLists", buildLists);
		nbtTagCompound.a("stageBuildMap", buildMap);
	}

	public void h()
	{
		if(isBuilding)
		{
			// Example: with buildInterval 20, stages are applied on the 20th, 40th, 60th and later
			// building ticks.
			buildTicks++;

			// Build one stage every buildInterval ticks
			if(buildTicks % buildInterval == 0)
			{
				buildCurrentStage();

				// The increment comes after the current stage is removed, so the next applying
				// tick looks up the following key.
				currentStage++;

				if(hasFinished())
					this.isBuilding = false;
			}
		}
	}

	/**
	 * Has no effect once every stage has been applied; only addBlock adding more entries lets it
	 * start again.
	 */
	public void activate()
	{
		if(!hasFinished())
		{
			isBuilding = true;
		}
	}

	public boolean isBuilding()
	{
		return isBuilding;
	}

	/**
	 * Keeps buildTicks, so a later activate continues the same tick count.
	 */
	public void pause()
	{
		if(isBuilding)
			isBuilding = false;
	}

	private boolean hasFinished()
	{
		return stageBuildList.isEmpty();
	}

	public void addBlock(int posX, int posY, int posZ, int id, int stage)
	{
		addBlock(posX, posY, posZ, id, 0, stage);
	}

	/**
	 * Appends to the stage's list and creates the list on first use; duplicate positions are kept
	 * and applied in insertion order.
	 */
	public void addBlock(int posX, int posY, int posZ, int id, int meta, int stage)
	{
		BuildData data = new BuildData(posX, posY, posZ, id, meta);
		List<BuildData> list = stageBuildList.get(stage);

		if(list == null)
			list = new ArrayList<BuildData>();

		list.add(data);
		stageBuildList.put(stage, list);
	}

	private void buildCurrentStage()
	{
		// The current stage must exist in the map; a null list would fail in the loop below.
		List<BuildData> buildList = stageBuildList.get(currentStage);

		// Block positions are stored relative to this tile entity
		for(BuildData data : buildList)
		{
			// Example: offset (1, 0, -2) on an entity with l=100, m=64, n=50 targets 101, 64, 48.
			k.f(l + data.x, m + data.y, n + data.z, data.blockID, data.meta, 2);
		}

		stageBuildList.remove(currentStage);
	}

	/**
	 * Offsets and id are fixed at construction; meta stays 0 when the four-argument constructor is
	 * used.
	 */
	private class BuildData
	{
		public int meta = 0;
		public final int blockID;
		public final int x, y, z;

		public BuildData(int offsetX, int offsetY, int offsetZ, int id)
		{
			this.blockID = id;
			this.x = offsetX;
			this.y = offsetY;
			this.z = offsetZ;
		}

		public BuildData(int offsetX, int offsetY, int offsetZ, int id, int dataMeta)
		{
			this(offsetX, offsetY, offsetZ, id);
			meta = dataMeta;
		}
	}
}
