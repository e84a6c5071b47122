/*
 * Uses items from 36 slots to keep a repelling effect running around l, m, n. Each h call grows
 * range by 0.01 until an anchor is set, and counts remainingBurnTime down. When it reaches 0 and
 * k.I is false, getFirstStack picks a slot and getItemBurnTime divides asg.a of its item by
 * range. A positive result takes one from that stack's b and restarts the count. While remainingBurnTime is
 * positive, repelEntities pushes entities other than players away, and since item value is divided
 * by range, a larger range gives shorter burns.
 */
package com.teltavel.plunderrummage.block;

import java.util.ArrayList;

import unnamed.asg;
import unnamed.asp;
import unnamed.asx;
import unnamed.by;
import unnamed.cg;
import unnamed.mo;
import unnamed.nn;
import unnamed.uf;
import unnamed.uh;
import unnamed.ye;

public class TileEntityForcefield extends asp implements mo
{
    private ye[] fuelStacks;
    /**
     * Burn time of the item last started, used as the denominator in getBurnTimeRemainingScaled.
     */
    private int currentItemBurnTime = 0;
    public int remainingBurnTime = 0;
    /**
     * Radius used for the entity box and the particle sphere. setAnchor sets it, and h adds 0.01
     * on every call until then.
     */
    public double range = 0d;
    private boolean anchored = false;
    public TileEntityForcefield()
    {
        fuelStacks = new ye[36];
    }
    @Override
    public void a(by tag)
    {
        super.a(tag);
        cg itemList = tag.m("Items");
        fuelStacks = new ye[j_()];
        for (int i = 0; i < itemList.c(); i++)
        {
            by itemTag = (by)itemList.b(i);
            byte slot = itemTag.c("Slot");
            if (slot >= 0 && slot < fuelStacks.length)
                fuelStacks[slot] = ye.a(itemTag);
        }
        remainingBurnTime = tag.e("BurnTime");
        range = tag.h("Range");
        anchored = tag.n("Anchored");
        currentItemBurnTime = getItemBurnTime(fuelStacks[getFirstStack()]);
    }
    @Override
    public void b(by tag)
    {
        super.b(tag);
        tag.a("BurnTime", remainingBurnTime);
        tag.a("Range",range);
        tag.a("Anchored",anchored);
        cg itemList = new cg();
        for (int i = 0; i < fuelStacks.length; i++)
        {
            if (fuelStacks[i] != null)
            {
                by itemTag = new by();
                itemTag.a("Slot", (byte)i);
                fuelStacks[i].b(itemTag);
                itemList.a(itemTag);
            }
        }
        tag.a("Items", itemList);
    }
    public int getBurnTimeRemainingScaled(int scale)
    {
        // A zero denominator becomes 200. For example, remainingBurnTime 100, scale 14 and
        // denominator 200 give 7.
        if (currentItemBurnTime == 0)
            currentItemBurnTime = 200;
        return remainingBurnTime * scale / currentItemBurnTime;
    }
    public boolean isBurning()
    {
        return remainingBurnTime > 0;
    }
    public int getItemBurnTime(ye stack)
    {
        // The cast truncates. asg.a of 1600 gives 200 at range 8 but 3200 at range 0.5.
        return (int)(asg.a(stack) / range);
    }
    private void log(String s)
    {
        if (log)
        {
            // This is a reference comparison, and h passes the literal "\n" to end the line.
            if (s != "\n")
                System.out.print(s);
            else
                System.out.println();
        }
    }
    private boolean log = false;
    public void h()
    {
        // Runs on every call until an anchor is set, including when k.I is true, whether or not
        // anything burns.
        if (!anchored)
            range += 0.01;
        boolean fuelConsumed = false;
        if (remainingBurnTime > 0)
        {
            log("Reducing burn time, ");
            remainingBurnTime--;
        }
        if (!k.I)
        {
            if (remainingBurnTime == 0)
            {
                log("burn time reached 0, ");
                //burn-time has just reached its end; get next fuel
                int slot = getFirstStack();
                log("consuming fuel in slot " + slot + ", ");
                // Both fields take the new item's time. If it is 0, nothing is taken and the check
                // repeats on the next call.
                currentItemBurnTime = remainingBurnTime = getItemBurnTime(fuelStacks[slot]);
                if (remainingBurnTime > 0) //new fuel available
                {
                    log("fuel consumed, so decreasing stacks, ");
                    fuelConsumed = true;
                    if (fuelStacks[slot] != null)
                    {
                        log(fuelStacks[slot].b - 1 + " is the stack size, ");
                        fuelStacks[slot].b--;
                        // An emptied slot gets the item's container stack instead of staying at b
                        // 0.
                        if (fuelStacks[slot].b == 0)
                            fuelStacks[slot] = fuelStacks[slot].b().getContainerItemStack(fuelStacks[slot]);
                    }
                }
            }
            //still burning
            if (isBurning())
                repelEntities();
        }
        // e() runs only on the call that took fuel.
        if (fuelConsumed)//on change
            e();
        log("\n");
    }
    public void spawnParticles()
    {
        // Particle count is range squared, so a range of 3 gives 9 particles. Each is placed at
        // distance range from l, m, n using two random angles.
        for (int x = 0; x < range * range; x++)
        {
            double theta = k.s.nextDouble() * 2 * Math.PI;
            double phi = k.s.nextDouble() * 2 * Math.PI;
            double offsetX = Math.sin(phi) * Math.cos(theta) * range;
            double offsetY = Math.sin(phi) * Math.sin(theta) * range;
            double offsetZ = Math.cos(phi) * range;
            k.a("mobSpell",l + offsetX,m + offsetY,n + offsetZ,0D,0D,255D);
        }
    }
    public int getFirstStack()
    {
        for (int i = 0; i < fuelStacks.length; i++)
        {
            if (fuelStacks[i] != null)
            {
                return i;
            }
        }
        // Also returns 0 when every slot is empty, so callers can't tell slot 0 from no fuel.
        return 0;
    }
    public void setAnchor(int posX, int posY, int posZ)
    {
        // The squared distance is computed with ints. An offset of (3, 4, 0) gives 25 and a range
        // of 5.
        double total = (posX - l) * (posX - l) +  (posY - m) * (posY - m) + (posZ - n) * (posZ - n);
        range = Math.sqrt(total);
        anchored = true;
    }
    //will pushback entities in the radius
    public void repelEntities()
    {
        if (range > 0)
        {
            asx aabb = asx.a(l - range,m - range,n - range,l + range,m + range,n + range);
            @SuppressWarnings("unchecked")
            ArrayList<nn> entities = (ArrayList<nn>) k.a(nn.class,aabb);
            for(nn entity : entities)
                if (!(entity instanceof uf) && !(entity instanceof uh && ((uh)entity).c instanceof uf))
                {
                    double dx = entity.u - l;
                    double dz = entity.w - n;
                    // x and z become a quarter of the offset from l and n, and y becomes 0.5. An
                    // entity whose u is 4 more than l gets an x of 1.
                    entity.x = dx / 4;
                    entity.y = 0.5;
                    entity.z = dz / 4;
                }
        }
    }
    @Override
    public int j_()
    {
        return fuelStacks.length;
    }
    @Override
    public ye a(int slot)
    {
        return fuelStacks[slot];
    }
    @Override
    public ye a(int slot, int amount)
    {
        if (fuelStacks[slot] != null)
        {
            if (fuelStacks[slot].b <= amount)
            {
                ye stack = fuelStacks[slot];
                fuelStacks[slot] = null;
                return stack;
            }
            ye part = fuelStacks[slot].a(amount);
            if (fuelStacks[slot].b == 0)
                fuelStacks[slot] = null;
            return part;
        }
        else
            return null;
    }
    public ye a_(int slot)
    {
        if (fuelStacks[slot] != null)
        {
            ye stack = fuelStacks[slot];
            fuelStacks[slot] = null;
            return stack;
        }
        else
            return null;
    }
    @Override
    public void a(int slot, ye stack)
    {
        fuelStacks[slot] = stack;
        if (stack != null && stack.b > d())
            stack.b = d();
    }
    @Override
    public String b()
    {
        return "container.forcefield";
    }
    public boolean c()
    {
        return false;
    }
    @Override
    public int d()
    {
        return 64;
    }
    @Override
    public boolean a(uf player)
    {
        // True only while k.r at l, m, n returns this object and e(...) from the block centre is
        // at most 64.
        return k.r(l,m,n) != this?false:player.e(l + 0.5D,m + 0.5D,n + 0.5D) <= 64;
    }
    @Override
    public void k_()
    {
    }
    @Override
    public void g()
    {
    }
    @Override
    public boolean b(int slot, ye stack)
    {
        // Whether an item may go in a slot is decided by asg.b alone, whatever the slot.
        return asg.b(stack);
    }
}
