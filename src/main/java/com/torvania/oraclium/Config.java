package com.torvania.oraclium;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The common config, registered by the mod constructor and read in common setup.
 */
public class Config {
    /**
     * Every value below is defined on this one builder. SPEC must be built from it only after them
     * all, since static fields are set in order.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue LOG_DIRT_BLOCK = BUILDER
            .comment("Whether to log the dirt block on common setup")
            .define("logDirtBlock", true);

    /**
     * The spec keeps only the default, so the 0 to Integer.MAX_VALUE range is never checked and
     * the value is always 42.
     */
    public static final ModConfigSpec.IntValue MAGIC_NUMBER = BUILDER
            .comment("A magic number")
            .defineInRange("magicNumber", 42, 0, Integer.MAX_VALUE);

    /**
     * Logged directly in front of the magic number, so it carries its own trailing space.
     */
    public static final ModConfigSpec.ConfigValue<String> MAGIC_NUMBER_INTRODUCTION = BUILDER
            .comment("What you want the introduction message to be for the magic number")
            .define("magicNumberIntroduction", "The magic number is... ");

    /**
     * Item ids logged one per line on common setup.
     */
    public static final ModConfigSpec.ConfigValue<List<? extends String>> ITEM_STRINGS = BUILDER
            .comment("A list of items to log on common setup.")
            .defineList("items", List.of("minecraft:iron_ingot"));

    /**
     * Built last, once every value above has been defined on the builder.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();
}
