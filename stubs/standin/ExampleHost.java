// Stand-in for the FML loader's part in starting the mod: a short example host, not the real loader.
package standin;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import com.teltavel.plunderrummage.api.PlunderRummageAPI;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import unnamed.aaf;
import unnamed.abw;
import unnamed.aqz;
import unnamed.atv;
import unnamed.uf;
import unnamed.yc;

/**
 * Loads the mod the way FML does: config folder, @Instance and @SidedProxy, then preInit, init and
 * postInit; then makes a world and a player and runs a few ticks. Run with "client" for the client side.
 */
public class ExampleHost {
    public static final String MOD_CLASS = "com.teltavel.plunderrummage.PlunderRummage";

    public final Side side;
    public final File gameDir;
    public Object mod;
    public abw world;
    public uf player;

    public ExampleHost(Side side, File gameDir) { this.side = side; this.gameDir = gameDir; }

    /** Creates the mod, fills its annotated fields and runs its three start events. */
    public void load() throws Exception {
        FMLCommonHandler.instance().setEffectiveSide(side);
        atv.w().setGameDir(gameDir);
        File configDir = new File(gameDir, "config");
        configDir.mkdirs();
        Class<?> cls = Class.forName(MOD_CLASS);
        Mod info = cls.getAnnotation(Mod.class);
        mod = cls.newInstance();
        for (Field f : cls.getDeclaredFields()) {
            if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
            SidedProxy sp = f.getAnnotation(SidedProxy.class);
            if (sp != null) f.set(null, Class.forName(side == Side.CLIENT ? sp.clientSide() : sp.serverSide()).newInstance());
        }
        fire(new FMLPreInitializationEvent(configDir, info.modid()));
        fire(new FMLInitializationEvent());
        fire(new FMLPostInitializationEvent());
        world = new abw(side == Side.CLIENT);
        player = new uf(world, "Player");
        player.a(0.5, 65, 0.5);
        world.d(player);
    }

    private void fire(Object event) throws Exception {
        for (Method m : mod.getClass().getDeclaredMethods())
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(mod, event);
    }

    /** One game tick: the world, then the tick handlers of this side. */
    public void tick() {
        world.tick();
        TickRegistry.tick(side, TickType.SERVER);
        TickRegistry.tick(side, TickType.PLAYER, player);
    }

    public static void main(String[] args) throws Exception {
        Side side = args.length > 0 && args[0].equalsIgnoreCase("client") ? Side.CLIENT : Side.SERVER;
        ExampleHost host = new ExampleHost(side, new File(args.length > 1 ? args[1] : "run"));
        host.load();
        if (atv.w().shutdown) { System.out.println("The client shut down during start."); return; }
        for (int i = 0; i < 200; i++) host.tick();
        int items = 0, blocks = 0;
        for (yc item : yc.g) if (item != null && item.cv >= 4096) { items++; System.out.println("item  " + item.cv + " " + item.a()); }
        for (aqz block : aqz.s) if (block != null && block.cF >= 256) { blocks++; System.out.println("block " + block.cF + " " + block.a()); }
        System.out.println(items + " items, " + blocks + " blocks, " + aaf.a().b().size() + " recipes");
        System.out.println("map types: " + PlunderRummageAPI.mapTypes.keySet());
        System.out.println("teleport types: " + PlunderRummageAPI.teleportTypes.keySet());
    }
}
