/*
 * Builds a container with one input slot, a 3x3 result grid and the player's 36 slots, and fills
 * the grid from the stack in the input. THSlotUncraftingInput.f() asks three sources in turn:
 * PlunderRummageAPI, then the item's own IUncraftable, then the first shaped or shapeless recipe
 * matched in the global recipe list. It writes the chosen stacks into nine separate wc
 * inventories. Taking from any result slot empties the input and hands every output stack to the
 * player, while taking the input back clears all outputs.
 */
package com.teltavel.plunderrummage.block;

import com.teltavel.plunderrummage.api.IUncraftable;
import com.teltavel.plunderrummage.api.PlunderRummageAPI;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import unnamed.aaf;
import unnamed.aah;
import unnamed.aai;
import unnamed.aaj;
import unnamed.abw;
import unnamed.aqz;
import unnamed.mo;
import unnamed.ud;
import unnamed.uf;
import unnamed.uy;
import unnamed.vk;
import unnamed.wc;
import unnamed.we;
import unnamed.yc;
import unnamed.ye;
import unnamed.zh;

public class ContainerUncrafter extends uy
{
    private vk input = new vk(this, 1, 1);
    private abw worldObj;
    private int posX;
    private int posY;
    private int posZ;
    private uf player;

    /**
     * A result slot rejects every placed stack. Taking from any one of the nine empties the input
     * and gives out all nine outputs at once, so one take uses up the whole input.
     */
    public class THSlotUncraftingResult extends we
    {
        private mo input;
        private mo[] outputs;

        public THSlotUncraftingResult(mo inventory, mo input, mo[] outputs, int id, int x, int y)
        {
            super(inventory, id, x, y);
            this.input = input;
            this.outputs = outputs;
        }

        public boolean a(ye stack)
        {
            return false;
        }

        @Override
        public void a(uf player, ye stack)
        {
            input.a(0, null);

            for (int i = 0; i < outputs.length; i++)
            {
                // Each output's stack at index 0 goes to player.bn.a first. Only when that returns
                // false, player.q.I is false and the stack exists does it go to player.b, the same
                // guard b(uf) applies with worldObj.I.
                if (!player.bn.a(outputs[i].a(0)))
                {
                    if (!player.q.I && outputs[i].a(0) != null)
                    {
                        player.b(outputs[i].a(0));
                    }
                }
                outputs[i].a(0, null);
            }
        }
    }

    /**
     * The input slot's f() rebuilds the result grid from its stack, and taking the stack out
     * clears all nine outputs.
     */
    public class THSlotUncraftingInput extends we
    {
        private mo[] outputs;

        public THSlotUncraftingInput(mo inventory, mo[] outputs, int id, int x, int y)
        {
            super(inventory, id, x, y);
            this.outputs = outputs;
        }

        @Override
        public void f()
        {
            ye stack = f.a(0);

            // An empty input leaves the outputs as they are; they were cleared by a(uf, ye) when
            // the stack was taken.
            if (stack != null)
            {
                // Check if it is craftable
                // API first
                // Item interface second
                // Then recipe search
                
                boolean canBeUncrafted = (PlunderRummageAPI.itemIsUncraftableModified(stack)
                        && PlunderRummageAPI.getUncraftable(stack).getOutputs(stack) != null
                        && PlunderRummageAPI.getUncraftable(stack).getOutputs(stack).length > 0)
                        || 
                        (stack.b() instanceof IUncraftable && ((IUncraftable)stack.b()).getOutputs(stack) != null
                        && ((IUncraftable)stack.b()).getOutputs(stack).length > 0)
                        || 
                        ContainerUncrafter.getPossibleRecipes(stack).size() > 0;

                // The selection below falls through to the next source only on null, so the first
                // source returning any non-null array is the one used.
                if (canBeUncrafted)
                {
                    ye[] results = null;
                    
                    // Set outputs from API
                    if (PlunderRummageAPI.itemIsUncraftableModified(stack))
                    {
                        results = PlunderRummageAPI.getUncraftable(stack).getOutputs(stack);
                    }
                    
                    // if it is null try the item itself
                    if (results == null && stack.b() instanceof IUncraftable)
                    {
                        results = ((IUncraftable)stack.b()).getOutputs(stack);
                    }
                    
                    // if it is still null recipe search
                    if (results == null)
                    {
                        results = ContainerUncrafter.getRecipe(stack);
                    }

                    if (results != null)
                    {
                        for (int i = results.length; i < this.outputs.length; i++) this.outputs[i].a(0, null);
                        for (int i = 0; i < results.length; i++)
                        {
                            ye out = results[i].m();

                            // An output whose item is a zh is rebuilt from aqz.s at the id g()
                            // returns, with 1 and meta k() % 32767. A k() of 32767 gives meta 0; a
                            // k() of 4 stays 4.
                            if (results[i].b() instanceof zh)
                            {
                                zh itemBlock = (zh) results[i].b();

                                int blockID = itemBlock.g();
                                int meta = results[i].k() % OreDictionary.WILDCARD_VALUE;

                                aqz blockType = aqz.s[blockID];

                                out = new ye(blockType, 1, meta);
                            }

                            this.outputs[i].a(0, out);
                        }
                    }
                }
                else
                {
                    for (int i = 0; i < this.outputs.length; i++)
                    {
                        if (this.outputs[i].a(0) != null)
                        {
                            this.outputs[i].a(0, null);
                        }
                    }
                }
            }
        }

        @Override
        public void a(uf player, ye stack)
        {
            for (int i = 0; i < outputs.length; i++)
            {
                outputs[i].a(0, null);
            }
        }
    }

    /**
     * Nine wc inventories, one per grid cell, each read and written at index 0. The same array is
     * handed to the input slot and to every result slot.
     */
    private mo[] outputs = new wc[9];

    public ContainerUncrafter(ud playerInventory, abw world)
    {
        this.player = playerInventory.d;
        this.worldObj = world;

        // Initialize output slots
        for (int x = 0; x < 9; x++)
        {
            outputs[x] = new wc();
        }

        // Registered first, making the input position 0, which b() relies on.
        this.a(new THSlotUncraftingInput(input, outputs, 0, 124, 35));

        for (int x = 0; x < 3; x++)
        {
            for (int y = 0; y < 3; y++)
            {
                // Cell at row x, column y gets outputs[y + x*3] at (30 + y*18, 17 + x*18); row 1,
                // column 2 is outputs[5] at (66, 35). These cells are positions 1-9.
                a(new THSlotUncraftingResult(outputs[y + x * 3], input, outputs, y + x
                        * 3, 30 + y * 18, 17 + x * 18));
            }
        }

        for (int x = 0; x < 3; x++)
        {
            for (int y = 0; y < 9; y++)
            {
                // Inventory indices 9-35 become positions 10-36, and the hotbar below becomes
                // 37-45, the ranges b() tests.
                a(new we(playerInventory, y + x * 9 + 9, 8 + y * 18, 84 + x * 18));
            }
        }

        for (int x = 0; x < 9; x++)
        {
            a(new we(playerInventory, x, 8 + x * 18, 142));
        }
    }

    /**
     * Tries b values 1 up to stack.b, keeping d and k(). The first value for which
     * getPossibleRecipes finds a match returns the b of that first recipe's b() result; with b 3,
     * the values 1, 2, 3 are tried. A b of 0, or no match at all, returns 0.
     */
    public static int getRecipeOutputStacksize(ye stack)
    {
        for (int i = 1; i <= stack.b; i++)
        {
            List recipes = getPossibleRecipes(new ye(stack.d, i, stack.k()));
            if (recipes.size() > 0)
            {
                aah recipe = (aah) recipes.get(0);
                return recipe.b().b;
            }
        }

        return 0;
    }

    private long time = 0;
    /**
     * Scans aaf.a().b() in order, keeping each aai, aaj, ShapedOreRecipe or ShapelessOreRecipe
     * whose b() is non-null and passes ye.b against a stack rebuilt from in's d, b and k(). An
     * empty result means nothing matched.
     */
    public static List getPossibleRecipes(ye in)
    {
        ye stack = new ye(in.d, in.b, in.k());
        List ret = new ArrayList();

        List recipes = aaf.a().b();

        for (int i = 0; i < recipes.size(); i++)
        {
            // If this recipe is a shaped or shapeless recipe
            if ((recipes.get(i) instanceof aai) || (recipes.get(i) instanceof aaj)
                    || (recipes.get(i) instanceof ShapedOreRecipe) || (recipes.get(i) instanceof ShapelessOreRecipe))
            {
                aah recipe = (aah) recipes.get(i);

                ye result = recipe.b();

                if (result != null)
                {
                    if (ye.b(result, stack))
                    {
                        ret.add(recipe);
                    }
                }
            }
        }

        return ret;
    }

    /**
     * Uses only the first match, returning null when there is none. An aai gives its non-null d
     * entries, an aaj its b list, and an ore recipe each plain stack, or element 0 of a non-empty
     * list alternative.
     */
    public static ye[] getRecipe(ye in)
    {
        ye stack = new ye(in.d, in.b, in.k());
        ye[] ret = null;

        // Get all possible recipes
        List recipes = getPossibleRecipes(stack);

        // If there was at least 1 recipe
        if (recipes.size() > 0)
        {
            aah recipe = (aah) recipes.get(0);

            List components = new ArrayList();

            if (recipe instanceof aai)
            {
                ye[] comps = ((aai) recipe).d;
                for (int i = 0; i < comps.length; i++)
                {
                    if (comps[i] != null)
                    {
                        components.add(comps[i]);
                    }
                }
            }
            else if (recipe instanceof aaj)
            {
                // Copy so that removing components below leaves the recipe intact
                components = new ArrayList(((aaj) recipe).b);
            }
            else if (recipe instanceof ShapedOreRecipe)
            {
                Object[] inputs = ((ShapedOreRecipe)recipe).getInput();

                for (Object o : inputs)
                {
                    if (o instanceof ye)
                    {
                        components.add(o);
                    }
                    else if (o != null && o instanceof List && !((List)o).isEmpty())
                    {
                        components.add((ye)((List)o).get(0));
                    }
                }
            }
            else if (recipe instanceof ShapelessOreRecipe)
            {
                List inputs = ((ShapelessOreRecipe)recipe).getInput();

                for (Object o : inputs)
                {
                    if (o instanceof ye)
                    {
                        components.add(o);
                    }
                    else if (o != null && o instanceof List && !((List)o).isEmpty())
                    {
                        components.add((ye)((List)o).get(0));
                    }
                }
            }

            // Remove items that leave a container item behind from the components
            for (int i = components.size() - 1; i >= 0; i--)
            {
                // The index runs backward so that removing entry i never shifts an entry still to
                // be checked; stacks whose item's u() is true are dropped.
                yc item = ((ye) components.get(i)).b();

                if (item.u())
                {
                    components.remove(components.get(i));
                }
            }

            ret = new ye[components.size()];

            for (int i = 0; i < ret.length; i++)
            {
                ret[i] = (ye) components.get(i);
            }
        }

        return ret;
    }

    public boolean a(uf player)
    {
        return true;
    }

    /**
     * After super.b, the input's content from a_(0) is passed to player.b, but only when
     * worldObj.I is false; stacks in the result grid are not handed back here.
     */
    @Override
    public void b(uf player)
    {
        super.b(player);

        if (!this.worldObj.I)
        {
            ye stack = this.input.a_(0);

            if (stack != null)
            {
                player.b(stack);
            }
        }
    }

    /**
     * Input slot 0 sends its stack to 10-45 with the true flag. Positions 10-36 and 37-45 both
     * send theirs to slot 0, and result slots 1-9 fall to the last branch and go to 10-45. Returns
     * null on a failed a(...) or an unchanged b.
     */
    public ye b(uf player, int slotIndex)
    {
        ye ret = null;
        we slot = (we) this.c.get(slotIndex);

        if (slot != null && slot.e())
        {
            ye stackInSlot = slot.d();
            ret = stackInSlot.m();

            if (slotIndex == 0)
            {
                if (!this.a(stackInSlot, 10, 46, true))
                {
                    return null;
                }

                slot.a(stackInSlot, ret);
            }
            else if (slotIndex >= 10 && slotIndex < 37)
            {
                if (!this.a(stackInSlot, 0, 1, false))
                    return null;
            }
            else if (slotIndex >= 37 && slotIndex < 46)
            {
                if (!this.a(stackInSlot, 0, 1, false))
                    return null;
            }
            else if (!this.a(stackInSlot, 10, 46, false))
            {
                return null;
            }

            if (stackInSlot.b == 0)
            {
                slot.c(null);
            }
            else
            {
                slot.f();
            }

            if (stackInSlot.b == ret.b)
            {
                return null;
            }

            // Only reached after something moved; for a result slot this runs
            // THSlotUncraftingResult.a, which empties the input and hands out every output.
            slot.a(player, stackInSlot);
        }

        return ret;
    }
}
