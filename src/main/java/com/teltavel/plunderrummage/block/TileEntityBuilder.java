/*
 * Queues block placements as offsets from l, m, n and places them one at a time, first in first
 * out, as h is called. Entries are added with addBlock, and activate starts a run only when the
 * queue is not empty. While building, h counts its own calls and runs placeNextBlock every
 * buildInterval calls, then stops once the queue is empty. The interval, the paused flag and the
 * queue are written by b and read back by a under "buildInterval", "paused" and "buildList".
 */
package com.teltavel.plunderrummage.block;

import java.util.ArrayList;
import java.util.List;

import unnamed.aqz;
import unnamed.asp;
import unnamed.by;
import unnamed.cg;

public class TileEntityBuilder extends asp
{
    private boolean isBuilding = false;
    /**
     * Counts calls to h. It grows by one per call while building, and a
     * placement happens whenever it is a multiple of buildInterval.
     */
    private long buildTicks = 0;
    private long buildInterval;
    private boolean paused = false;
    /**
     * Pending placements in order. Index 0 is the next to place, and placeNextBlock removes it.
     */
    private List<BuildData> buildList = new ArrayList<BuildData>();
    public TileEntityBuilder(long interval)
    {
        buildInterval = interval;
    }

    public TileEntityBuilder()
    {
    }
    @Override
    public void a(by tag)
    {
        super.a(tag);
        //read interval
        buildInterval = tag.f("buildInterval");
        paused = tag.n("paused");
        //read build list
        cg buildListTag = tag.m("buildList");
        // Each stored entry is a compound with five int keys, rebuilt into a BuildData in stored
        // order, so the queue order survives a save and load.
        for (int i = 0; i < buildListTag.c(); i++)
        {
            by dataTag = (by)buildListTag.b(i);
            int x = dataTag.e("dataX");
            int y = dataTag.e("dataY");
            int z = dataTag.e("dataZ");
            int id = dataTag.e("dataID");
            int meta = dataTag.e("metadata");
            buildList.add(new BuildData(x,y,z,id,meta));
        }
    }
    @Override
    public void b(by tag)
    {
        super.b(tag);
        //save interval
        tag.a("buildInterval",buildInterval);
        tag.a("paused",paused);
        //save build list
        cg buildListTag = new cg();
        // One compound per queued entry in queue order, so index 0 is still the next entry after a
        // reload.
        for (int i = 0; i < buildList.size(); i++)
        {
            by dataTag = new by();
            BuildData bd = buildList.get(i);
            dataTag.a("dataX",bd.x);
            dataTag.a("dataY",bd.y);
            dataTag.a("dataZ",bd.z);
            dataTag.a("dataID",bd.blockID);
            dataTag.a("metadata",bd.meta);
            buildListTag.a(dataTag);
        }
        tag.a("buildList",buildListTag);
    }
    public void h()
    {
        if (isBuilding)
        {
            buildTicks += 1;
            // With buildInterval 5, counter values 5, 10 and 15 trigger placements, so one entry
            // is used every five calls.
            if (buildTicks % buildInterval == 0)
            {
                placeNextBlock();
                // Stops right after the last entry is used, so h never calls placeNextBlock on an
                // empty list.
                if (hasFinished())
                    isBuilding = false;
            }
        }
    }
    public void activate()
    {
        // An empty queue leaves isBuilding false, because placeNextBlock reads index 0.
        if (!hasFinished())
            isBuilding = true;
    }
    public boolean isBuilding()
    {
        return isBuilding;
    }
    public void pause()
    {
        // Clears isBuilding but leaves the paused field and the counter as they are, so activate
        // resumes at the same queue entry.
        if (isBuilding)
        {
            isBuilding = false;
        }
    }
    private boolean hasFinished()
    {
        return buildList.isEmpty();
    }
    public void addBlock(int posX, int posY, int posZ, int id)
    {
        // The four-argument form queues metadata 0.
        addBlock(posX,posY,posZ,id,0);
    }
    public void addBlock(int posX, int posY, int posZ, int id, int meta)
    {
        buildList.add(new BuildData(posX,posY,posZ,id,meta));
    }
    private void placeNextBlock()
    {
        BuildData data = buildList.get(0);
        // The entry is placed at l, m, n plus its offset only when k.a at that spot returns 0.
        if (k.a(l + data.x, m + data.y,n + data.z) == 0)
        {
            k.f(l + data.x, m + data.y,n + data.z, data.blockID, data.meta, 2);
            k.a(l,m,n, aqz.s[data.blockID].cS.b(),10,1,false);
        }
        // Removal runs whether or not the block was placed, so a target that fails the check drops
        // its entry rather than holding up the queue.
        buildList.remove(0);
    }
    /**
     * Position and id are final, while meta can still change. The four-argument constructor leaves
     * meta at 0.
     */
    private class BuildData
            {
                public final int blockID;
                public final int x;
                public final int y;
                public final int z;
                public int meta = 0;
                public BuildData(int posX, int posY, int posZ, int id)
                {
                    blockID = id;
                    x = posX;
                    y = posY;
                    z = posZ;
                }
                public BuildData(int posX, int posY, int posZ, int id, int metaValue) //includes metadata
                {
                    this(posX,posY,posZ,id);
                    meta = metaValue;
                }
            }
}
