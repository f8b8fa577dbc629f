package com.lantenex.vanillaera;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The COMMON config, with no entries: nothing reads one.
 */
public class Config {
    public static final ForgeConfigSpec SPEC = new ForgeConfigSpec.Builder().build();
}
