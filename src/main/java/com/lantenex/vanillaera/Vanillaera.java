/*
 * Forge entry point for mod id "vanillaera". Its constructor registers the instance on the Forge
 * event bus, adds SpawnControl's spawn handler as a listener and registers Config.SPEC as the
 * common config. LOGGER is shared with the item animation mixin.
 */
package com.lantenex.vanillaera;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(Vanillaera.MODID)
public class Vanillaera {
    public static final String MODID = "vanillaera";
    public static final Logger LOGGER = LogManager.getLogger();

    // 在构造函数中注册事件监听器
    public Vanillaera() {
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.addListener(SpawnControl::onEntitySpawning);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
