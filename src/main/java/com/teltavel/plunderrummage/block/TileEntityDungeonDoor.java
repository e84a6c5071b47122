/*
 * Stores a door's Direction and an optional key name, saves them, and clears a 3 by 3 square
 * around a given position in remove. The two-argument constructor marks the door as keyed when
 * keyName is not null. b writes "direction" only when it is set and "keyName" only when a key is
 * required, and a reads the name back only when "keyRequired" is true.
 */
package com.teltavel.plunderrummage.block;

import com.teltavel.plunderrummage.api.dungeons.Direction;

import unnamed.abw;
import unnamed.asp;
import unnamed.by;

public class TileEntityDungeonDoor extends asp
{
    public Direction respectiveDirection;
    public String keyName;
    public boolean requiresKey;
    public TileEntityDungeonDoor()
    {

    }
    public TileEntityDungeonDoor(Direction direction, String keyName)
    {
        this.respectiveDirection = direction;
        this.keyName = keyName;
        requiresKey = keyName != null;
    }
    public boolean keyMatches(String key)
    {
        // A null key throws a NullPointerException. A null keyName makes every non-null key fail.
        return key.equals(keyName);
    }
    @Override
    public void a(by nbt)
    {
        super.a(nbt);
        respectiveDirection = Direction.fromCode(nbt.e("direction"));
        requiresKey = nbt.n("keyRequired");
        if (requiresKey)
        {
            keyName = nbt.i("keyName");
        }


    }
    @Override
    public void b(by nbt)
    {
        super.b(nbt);
        if (respectiveDirection != null)
        {
            nbt.a("direction", this.respectiveDirection.code);
        }
        if (requiresKey)
        {
            nbt.a("keyName",keyName);
        }
        nbt.a("keyRequired",requiresKey);

    }
    public void remove(abw world, int posX, int posY, int posZ)
    {
        int off;
        for (off = -1; off <= 1; ++off)
        {
            for (int y = -1; y <= 1; ++y)
            {
                // NORTH and SOUTH span x, and every other direction, null included, spans z. y
                // runs from posY-1 to posY+1, and each of the nine spots is passed to world.c with
                // 0.
                if (this.respectiveDirection != Direction.NORTH && this.respectiveDirection != Direction.SOUTH)
                {
                    world.c(posX, posY + y, posZ + off, 0);
                }
                else
                {
                    world.c(posX + off, posY + y, posZ, 0);
                }
            }
        }
    }
}
