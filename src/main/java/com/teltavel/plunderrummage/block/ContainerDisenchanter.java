/*
 * Runs a three-slot machine over TileEntityDisenchanter, followed by the player's 36 inventory
 * slots. Calling f() or a(uf, ye) on slot 0 or slot 1 rebuilds slot 2. It empties slot 2 and then,
 * if slot 1 is filled and slot 0 holds a stack with entries in its r() list, puts a new yc.bY
 * stack there carrying entry 0's id and level. Taking from slot 2 passes the slot 1 index and 1 to
 * f.a, removes every entry with that id from the slot 0 stack, and reruns slot 0's f() so the next
 * entry is offered. The three inner slots find each other through the shared slots map.
 */
package com.teltavel.plunderrummage.block;

import java.util.HashMap;

import unnamed.aau;
import unnamed.abb;
import unnamed.by;
import unnamed.cg;
import unnamed.mo;
import unnamed.ud;
import unnamed.uf;
import unnamed.uy;
import unnamed.we;
import unnamed.wn;
import unnamed.xo;
import unnamed.yc;
import unnamed.ye;

public class ContainerDisenchanter extends uy
{
    private TileEntityDisenchanter disenchanter;
    /**
     * Maps each role to one index. Each number is both the tile entity index given to the slot and
     * the position used with c.get. The two only agree because the three custom slots are
     * registered first and in this order.
     */
    public HashMap<String, Integer> slots = new HashMap<String, Integer>();

    public ContainerDisenchanter(ud playerInventory, TileEntityDisenchanter tileEntity)
    {
        disenchanter = tileEntity;
        tileEntity.eventHandler = this;
        
        slots.put("enchantedItem", 0);
        slots.put("blankBook", 1);
        slots.put("enchantedBook", 2);
        
        a(new SlotEnchantedItem(tileEntity, slots.get("enchantedItem"), 35, 38));
        a(new SlotBlankBook(tileEntity, slots.get("blankBook"), 80, 38));
        a(new SlotEnchantedBook(tileEntity, slots.get("enchantedBook"), 125, 38));

        // Inventory indices 9-35 go in rows of nine, 18 pixels apart; row 1, col 2 is index 2 + 9
        // + 9 = 20 at (44, 112). These are registered after the custom slots, so together with the
        // hotbar below they are what b() addresses as positions 3 to 38.
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                this.a(new we(playerInventory, col + row * 9 + 9, 8 + col * 18, 94 + row * 18));

        for (int row = 0; row < 9; row++)
            this.a(new we(playerInventory, row, 8 + row * 18, 152));
    }

    public boolean a(uf player)
    {
        return this.disenchanter.a(player);
    }
    
    /**
     * Returns null when no slot applies or nothing moved, else ret, the m() value taken before any
     * move. Slots 0-2 send their stack toward positions 3-38.
     */
    public ye b(uf player, int slotIndex)
    {
        ye ret = null;
        we slot = (we)this.c.get(slotIndex);
        
        if ((slot != null) && (slot.e()))
        {            
            ye stackInSlot = slot.d();
            
            ret = stackInSlot.m();
            
            // First slot of disenchanter
            if (slotIndex == 0)
            {
                if (!a(stackInSlot, 3, 39, false))
                {
                    return null;
                }
                slot.a(stackInSlot, ret);
            }
            
            // Second slot of disenchanter
            else if (slotIndex == 1)
            {
                if (!a(stackInSlot, 3, 39, false))
                {
                    return null;
                }
                slot.a(stackInSlot, ret);
            }
            
            // Rest of inventory
            else if (slotIndex > 2)
            {
                // Slot 0 is targeted when the stack has a non-null r() and its item's c() is above
                // zero.
                if ((stackInSlot.r() != null) && (stackInSlot.b().c() > 0))
                {
                    if (!a(stackInSlot, 0, 1, false))
                    {
                        return null;
                    }
                    slot.a(stackInSlot, ret);
                }
                // This is tested even after the branch above, so a wn item is offered to slot 1
                // whatever happened with slot 0.
                if ((stackInSlot.b() instanceof wn))
                {
                    if (!a(stackInSlot, 1, 2, false))
                    {
                        return null;
                    }
                    slot.a(stackInSlot, ret);
                }
            } 
            
            // Output slot of disenchanter
            else if (!a(stackInSlot, 3, 39, false))
            {
                return null;
            }

            // A b of 0 empties the source with c(null); otherwise f() runs, which on slots 0 and 1
            // rebuilds slot 2.
            if (stackInSlot.b == 0)
            {
                slot.c(null);
            }
            else
            {
                slot.f();
            }

            // An unchanged b means nothing moved, so null is returned before slot.a(player, ...)
            // runs. For slot 2, that call is what uses up the inputs.
            if (stackInSlot.b == ret.b)
            {
                return null;
            }
            slot.a(player, stackInSlot);
        }

        return ret;
    }
    
    /**
     * Slot 0 accepts a stack whose item's c() is positive or whose r() list has entries, and
     * treats a(uf, ye) as a call to f().
     */
    private class SlotEnchantedItem extends we
    {
        public SlotEnchantedItem(mo inventory, int id, int x, int y)
        {
            super(inventory, id, x, y);
        }

        public boolean a(ye stack)
        {
            return stack.b().c() > 0 || isEnchanted(stack);
        }

        @Override
        public void a(uf player, ye stack)
        {
            f();
        }

        /**
         * Always clears slot 2 first, then refills it only from list entry 0 of slot 0's stack,
         * and only while slot 1 is filled. With entries for ids 5 then 7, the output carries
         * aau.b[5] at entry 0's lvl, and id 7 waits until the id 5 entry is removed. A null
         * aau.b[id] leaves slot 2 empty. SlotBlankBook.f holds the same code, so both must change
         * together.
         */
        @Override
        public void f()
        {
            // Clear the output slot before making a new one
            f.a(slots.get("enchantedBook"), null);

            ye book = f.a(slots.get("blankBook"));

            if (book != null)
            {
                ye item = f.a(slots.get("enchantedItem"));
                
                // Check if the slot is not null and something has been placed there
                if (item != null)
                {
                    if (isEnchanted(item))
                    {
                        // Get the enchantments of the item
                        cg enchantments = item.r();
                        if (enchantments != null)
                        {
                            // TODO update to add all of them, not just one
                            // Get one enchantment from the item
                            by enchantment = (by) enchantments.b(0);
                            
                            if (enchantment != null)
                            {
                                // Get id of this enchantment
                                int id = enchantment.d("id");
                                
                                // Recreate the enchantment data from the item
                                aau enc = aau.b[id];
                                
                                if (enc != null)
                                {
                                    int level = enchantment.d("lvl");
                                    
                                    ye enchanted = new ye(yc.bY);
                                    
                                    // Add enchantment to book
                                    ((xo)enchanted.b()).a(enchanted, new abb(enc, level));

                                    f.a(slots.get("enchantedBook"), enchanted);
                                }
                            }
                        }
                    }
                }
                else
                {
                    f.a(slots.get("enchantedBook"), null);
                }
            }
        }
        
        /**
         * The loops here treat r().c() as the entry count, so this is true for a non-null list
         * with at least one entry.
         */
        private boolean isEnchanted(ye stack)
        {
            return stack.r() != null && stack.r().c() > 0;
        }
    }
    
    /**
     * Slot 1 accepts only stacks whose item is a wn, and runs the same slot 2 rebuild as slot 0
     * when a(uf, ye) or f() is called.
     */
    private class SlotBlankBook extends we
    {
        public SlotBlankBook(mo inventory, int id, int x, int y)
        {
            super(inventory, id, x, y);
        }

        public boolean a(ye stack)
        {
            return stack.b() instanceof wn;
        }

        @Override
        public void a(uf player, ye stack)
        {
            f();
        }

        @Override
        public void f()
        {
            // Clear the output slot before making a new one
            f.a(slots.get("enchantedBook"), null);

            ye book = f.a(slots.get("blankBook"));

            if (book != null)
            {
                ye item = f.a(slots.get("enchantedItem"));
                
                // Check if the slot is not null and something has been placed there
                if (item != null)
                {
                    if (isEnchanted(item))
                    {
                        // Get the enchantments of the item
                        cg enchantments = item.r();
                        if (enchantments != null)
                        {
                            // TODO update to add all of them, not just one
                            // Get one enchantment from the item
                            by enchantment = (by) enchantments.b(0);
                            
                            if (enchantment != null)
                            {
                                // Get id of this enchantment
                                int id = enchantment.d("id");
                                
                                // Recreate the enchantment data from the item
                                aau enc = aau.b[id];
                                
                                if (enc != null)
                                {
                                    int level = enchantment.d("lvl");
                                    
                                    ye enchanted = new ye(yc.bY);
                                    
                                    // Add enchantment to book
                                    ((xo)enchanted.b()).a(enchanted, new abb(enc, level));

                                    f.a(slots.get("enchantedBook"), enchanted);
                                }
                            }
                        }
                    }
                }
                else
                {
                    f.a(slots.get("enchantedBook"), null);
                }
            }
        }
        
        private boolean isEnchanted(ye stack)
        {
            return stack.r() != null && stack.r().c() > 0;
        }
    }
    
    /**
     * Slot 2 accepts nothing placed by hand because a(ye) returns false; its contents come only
     * from the f() rebuilds.
     */
    private class SlotEnchantedBook extends we
    {
        public SlotEnchantedBook(mo inventory, int id, int x, int y)
        {
            super(inventory, id, x, y);
        }

        public boolean a(ye stack)
        {
            return false;
        }

        /**
         * Acts only while slots 0 and 1 are both filled. The id removed is that of entry 0, the
         * same entry the output was built from.
         */
        @Override
        public void a(uf player, ye stack)
        {
            ye enchantedItem = f.a(slots.get("enchantedItem"));
            
            if (enchantedItem != null)
            {
                ye blankBook = f.a(slots.get("blankBook"));
                
                if (blankBook != null)
                {
                    f.a(slots.get("blankBook"), 1);
                    
                    // Get the enchantments of the item
                    cg enchantments = enchantedItem.r();
                    if (enchantments != null)
                    {
                        // TODO update to add all of them, not just one
                        // Get one enchantment from the item
                        by enchantment = (by) enchantments.b(0);
                        
                        // After removal, c.get at the enchantedItem index returns
                        // SlotEnchantedItem. Its f() then offers the next entry, or leaves slot 2
                        // empty when none is left.
                        if (enchantment != null)
                        {
                            // Recreate the enchantment data from the item
                            aau enc = aau.b[enchantment.d("id")];
                            
                            // Remove the enchantment from the item
                            removeEnchantment(player, enchantedItem, enc);
                            
                            // Update the enchanted item slot
                            ((we)ContainerDisenchanter.this.c.get(slots.get("enchantedItem"))).f();
                        }
                    }
                }
            }
        }
        
        private boolean isEnchanted(ye stack)
        {
            return stack.r() != null && stack.r().c() > 0;
        }
        
        /**
         * Removes every entry whose "id" equals enc.z, calling stack.d(stack.q()) after each
         * removal. Once c() reaches 0 it passes "ench" to stack.e.o.
         */
        private void removeEnchantment(uf player, ye stack, aau enc)
        {
            // Get the enchantments of the item
            cg enchantments = stack.r();
            if (enchantments != null)
            {
                for (int i = 0; i < enchantments.c(); i++)
                {
                    by enchantment = (by) enchantments.b(i);
                    
                    if (enchantment != null)
                    {
                        if (enchantment.d("id") == enc.z)
                        {
                            // Remove this enchantment
                            enchantments.a(i);

                            stack.d(stack.q());
                        }
                    }
                }
            }
            
            if (enchantments.c() == 0)
            {
                stack.e.o("ench");
            }
        }
    }
}
