/*
 * Registers the mod's blocks, items, one entity type and a creative tab through deferred
 * registers, then connects them and the other content groups to the mod and game event buses in
 * the constructor. Each registry entry is a supplier that the game runs later, during
 * registration. For that reason, cross-references such as a seed's crop block or a stair's base
 * state are resolved inside the lambdas, not at class load. After registration, common setup
 * queues the fire spread and burn odds for the three wood sets. The creative tab's contents are
 * built lazily from the registered holders, plus enchanted books looked up by key. Commands and
 * server-start logging are handled by instance listeners on the game bus.
 */
package com.torvania.oraclium;

import com.torvania.oraclium.command.OracliumCommands;
import com.torvania.oraclium.content.BobVillager;
import com.torvania.oraclium.content.CaveBlock;
import com.torvania.oraclium.content.CorruptedMobs;
import com.torvania.oraclium.content.EnderiteGameplayEvents;
import com.torvania.oraclium.content.EnderiteSmithingTemplateFactory;
import com.torvania.oraclium.content.ExcavatorMiningEvents;
import com.torvania.oraclium.content.FerracineCropBlock;
import com.torvania.oraclium.content.HammerMiningEvents;
import com.torvania.oraclium.content.JamDrinkItem;
import com.torvania.oraclium.content.MiningExcavatorItem;
import com.torvania.oraclium.content.MiningHammerItem;
import com.torvania.oraclium.content.ModArmorMaterials;
import com.torvania.oraclium.content.ModToolMaterials;
import com.torvania.oraclium.content.RichFarmlandBlock;
import com.torvania.oraclium.content.SmeltingEvents;
import com.torvania.oraclium.content.StrawberryCropBlock;
import com.torvania.oraclium.content.StrawberryDropEvents;
import com.torvania.oraclium.content.SuperchargerTntBlock;
import com.torvania.oraclium.content.VeinMinerEvents;
import com.torvania.oraclium.content.WelcomeBook;
import com.torvania.oraclium.content.WelcomeBookItem;
import com.torvania.oraclium.content.aether.AetherContent;
import com.torvania.oraclium.content.jacaranda.JacarandaContent;
import com.torvania.oraclium.content.pine.PineContent;
import com.torvania.oraclium.content.pine.PineStripEvents;
import com.torvania.oraclium.content.sapphire.SapphireGeodeContent;
import com.torvania.oraclium.entity.PrimedSuperchargerTnt;
import com.torvania.oraclium.network.OracliumNetworking;
import com.mojang.logging.LogUtils;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

// The value here should match an entry in the META-INF/neoforge.mods.toml file
@Mod(oraclium.MODID)
public class oraclium {
    public static final String MODID = "oraclium";
    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Tag key in this mod's namespace. Which items belong to it comes from tag data, not from code
     * here, so an empty or missing tag simply matches nothing.
     */
    public static final TagKey<Item> VEIN_MINER_PICKAXES = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MODID, "vein_miner_pickaxes"));
    public static final TagKey<Item> POISON_WITHER_SWORDS = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MODID, "poison_wither_swords"));
    public static final TagKey<Block> VEIN_MINER_ORES = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MODID, "vein_miner_ores"));
    public static final TagKey<Item> SMELTING_TOOLS = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MODID, "smelting_tools"));

    // Create a Deferred Register to hold Blocks which will all be registered under the "oraclium" namespace
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    // Create a Deferred Register to hold Items which will all be registered under the "oraclium" namespace
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    // Create a Deferred Register to hold CreativeModeTabs which will all be registered under the "oraclium" namespace
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);
    /**
     * Entity types need their own register because no typed helper exists for them as it does for
     * blocks and items. It is attached to the mod bus in the constructor like the others.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, MODID);

    // Creates a new Block with the id "oraclium:example_block", combining the namespace and path
    public static final DeferredBlock<Block> EXAMPLE_BLOCK = BLOCKS.registerSimpleBlock("example_block", BlockBehaviour.Properties.of().mapColor(MapColor.STONE));
    // Creates a new BlockItem with the id "oraclium:example_block", combining the namespace and path
    public static final DeferredItem<BlockItem> EXAMPLE_BLOCK_ITEM = ITEMS.registerSimpleBlockItem("example_block", EXAMPLE_BLOCK);

    // Creates a new food item with the id "oraclium:example_item", nutrition 1 and saturation 2
    public static final DeferredItem<Item> EXAMPLE_ITEM = ITEMS.registerSimpleItem("example_item", new Item.Properties().food(new FoodProperties.Builder().alwaysEdible().nutrition(1).saturationModifier(2f).build()));

    /**
     * Plain item with no behaviour. It supplies the creative tab's icon below.
     */
    public static final DeferredItem<Item> TEXTURE_ONGLET = ITEMS.registerSimpleItem("texture_onglet", new Item.Properties());
    /**
     * The properties come from itemProperties so the item carries its id before construction.
     * stacksTo(1) keeps each welcome book in its own slot.
     */
    public static final DeferredItem<Item> WELCOME_BOOK = ITEMS.register("welcome_book", () -> new WelcomeBookItem(itemProperties("welcome_book").stacksTo(1)));

    /**
     * Built with new Block instead of registerSimpleBlock, so the id must be attached by hand. The
     * key is built from the same path as the registry name so the two agree.
     * requiresCorrectToolForDrops means mining with the wrong tool yields nothing; strength sets
     * hardness 3 and blast resistance 3.
     */
    public static final DeferredBlock<Block> AZURITE_ORE = BLOCKS.register("azurite_ore", () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MODID, "azurite_ore"))).mapColor(MapColor.STONE).requiresCorrectToolForDrops().strength(3.0f, 3.0f)));
    public static final DeferredItem<BlockItem> AZURITE_ORE_ITEM = ITEMS.registerSimpleBlockItem("azurite_ore", AZURITE_ORE);
    /**
     * ofFullCopy copies every property of the vanilla iron block, including hardness, sound and
     * tool requirement, and the simple-block helper supplies the id.
     */
    public static final DeferredBlock<Block> AZURITE_BLOCK = BLOCKS.registerSimpleBlock("azurite_block", BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK));
    public static final DeferredItem<BlockItem> AZURITE_BLOCK_ITEM = ITEMS.registerSimpleBlockItem("azurite_block", AZURITE_BLOCK);
    public static final DeferredItem<Item> RAW_AZURITE = ITEMS.registerSimpleItem("raw_azurite", new Item.Properties());
    public static final DeferredItem<Item> AZURITE_INGOT = ITEMS.registerSimpleItem("azurite_ingot", new Item.Properties());
    public static final DeferredItem<Item> AZURITE_NUGGET = ITEMS.registerSimpleItem("azurite_nugget", new Item.Properties());

    /**
     * Armor materials are built eagerly when the class loads, not in a supplier. The armor lambdas
     * below only read these finished values when the registry runs them.
     */
    public static final ArmorMaterial AZURITE_ARMOR_MATERIAL = ModArmorMaterials.azurite();
    public static final ArmorMaterial AURALITE_ARMOR_MATERIAL = ModArmorMaterials.auralite();
    public static final ArmorMaterial RUBY_ARMOR_MATERIAL = ModArmorMaterials.ruby();
    public static final ArmorMaterial ENDERITE_ARMOR_MATERIAL = ModArmorMaterials.enderite();

    /**
     * Builds item properties that already carry the oraclium:itemName registry key. Items
     * constructed directly in a register lambda need this id before construction;
     * registerSimpleItem supplies it itself. Pass the exact string used as the register name, for
     * example "iron_stick" yields oraclium:iron_stick.
     */
    private static Item.Properties itemProperties(String itemName) {
        return new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MODID, itemName)));
    }

    public static final DeferredItem<Item> IRON_STICK = ITEMS.register("iron_stick", () -> new Item(itemProperties("iron_stick")));

    /**
     * The two numbers are added attack damage and an attack speed offset from the base of 4.0.
     * Here -2.4 gives 4.0 - 2.4 = 1.6 swings per second, and the damage bonus stacks on the
     * material's own.
     */
    public static final DeferredItem<Item> AZURITE_SWORD = ITEMS.register("azurite_sword", () -> new Item(itemProperties("azurite_sword").sword(ModToolMaterials.AZURITE, 3.0f, -2.4f)));
    public static final DeferredItem<Item> AZURITE_PICKAXE = ITEMS.register("azurite_pickaxe", () -> new Item(itemProperties("azurite_pickaxe").pickaxe(ModToolMaterials.AZURITE, 1.0f, -2.8f)));
    /**
     * Axes and shovels use their dedicated vanilla classes, which carry right-click behaviour such
     * as stripping or path making. Swords and pickaxes are plain Items configured through
     * properties. Speed -3.1 gives 0.9 swings per second.
     */
    public static final DeferredItem<AxeItem> AZURITE_AXE = ITEMS.register("azurite_axe", () -> new AxeItem(ModToolMaterials.AZURITE, 6.0f, -3.1f, itemProperties("azurite_axe")));
    public static final DeferredItem<ShovelItem> AZURITE_SHOVEL = ITEMS.register("azurite_shovel", () -> new ShovelItem(ModToolMaterials.AZURITE, 1.5f, -3.0f, itemProperties("azurite_shovel")));
    /**
     * Negative damage lowers the hoe's attack. Speed -1.0 yields 3.0 swings per second.
     */
    public static final DeferredItem<HoeItem> AZURITE_HOE = ITEMS.register("azurite_hoe", () -> new HoeItem(ModToolMaterials.AZURITE, -2.0f, -1.0f, itemProperties("azurite_hoe")));

    /**
     * humanoidArmor binds the material and slot, so the material's values for that slot set this
     * piece's protection.
     */
    public static final DeferredItem<Item> AZURITE_HELMET = ITEMS.register("azurite_helmet", () -> new Item(itemProperties("azurite_helmet").humanoidArmor(AZURITE_ARMOR_MATERIAL, ArmorType.HELMET)));
    public static final DeferredItem<Item> AZURITE_CHESTPLATE = ITEMS.register("azurite_chestplate", () -> new Item(itemProperties("azurite_chestplate").humanoidArmor(AZURITE_ARMOR_MATERIAL, ArmorType.CHESTPLATE)));
    public static final DeferredItem<Item> AZURITE_LEGGINGS = ITEMS.register("azurite_leggings", () -> new Item(itemProperties("azurite_leggings").humanoidArmor(AZURITE_ARMOR_MATERIAL, ArmorType.LEGGINGS)));
    public static final DeferredItem<Item> AZURITE_BOOTS = ITEMS.register("azurite_boots", () -> new Item(itemProperties("azurite_boots").humanoidArmor(AZURITE_ARMOR_MATERIAL, ArmorType.BOOTS)));

    /**
     * Same pattern as the azurite ore but harder (4.5) and with deepslate colour and sound.
     */
    public static final DeferredBlock<Block> AURALITE_ORE = BLOCKS.register("auralite_ore", () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MODID, "auralite_ore"))).mapColor(MapColor.DEEPSLATE).sound(SoundType.DEEPSLATE).requiresCorrectToolForDrops().strength(4.5f, 4.5f)));
    public static final DeferredItem<BlockItem> AURALITE_ORE_ITEM = ITEMS.registerSimpleBlockItem("auralite_ore", AURALITE_ORE);
    public static final DeferredBlock<Block> AURALITE_BLOCK = BLOCKS.registerSimpleBlock("auralite_block", BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK));
    public static final DeferredItem<BlockItem> AURALITE_BLOCK_ITEM = ITEMS.registerSimpleBlockItem("auralite_block", AURALITE_BLOCK);
    public static final DeferredItem<Item> RAW_AURALITE = ITEMS.registerSimpleItem("raw_auralite", new Item.Properties());
    public static final DeferredItem<Item> AURALITE_INGOT = ITEMS.registerSimpleItem("auralite_ingot", new Item.Properties());

    public static final DeferredItem<Item> AURALITE_SWORD = ITEMS.register("auralite_sword", () -> new Item(itemProperties("auralite_sword").sword(ModToolMaterials.AURALITE, 3.0f, -2.4f)));
    public static final DeferredItem<Item> AURALITE_PICKAXE = ITEMS.register("auralite_pickaxe", () -> new Item(itemProperties("auralite_pickaxe").pickaxe(ModToolMaterials.AURALITE, 1.0f, -2.8f)));
    public static final DeferredItem<AxeItem> AURALITE_AXE = ITEMS.register("auralite_axe", () -> new AxeItem(ModToolMaterials.AURALITE, 6.0f, -3.1f, itemProperties("auralite_axe")));
    public static final DeferredItem<ShovelItem> AURALITE_SHOVEL = ITEMS.register("auralite_shovel", () -> new ShovelItem(ModToolMaterials.AURALITE, 1.5f, -3.0f, itemProperties("auralite_shovel")));
    public static final DeferredItem<HoeItem> AURALITE_HOE = ITEMS.register("auralite_hoe", () -> new HoeItem(ModToolMaterials.AURALITE, -2.0f, -1.0f, itemProperties("auralite_hoe")));

    public static final DeferredItem<Item> AURALITE_HELMET = ITEMS.register("auralite_helmet", () -> new Item(itemProperties("auralite_helmet").humanoidArmor(AURALITE_ARMOR_MATERIAL, ArmorType.HELMET)));
    public static final DeferredItem<Item> AURALITE_CHESTPLATE = ITEMS.register("auralite_chestplate", () -> new Item(itemProperties("auralite_chestplate").humanoidArmor(AURALITE_ARMOR_MATERIAL, ArmorType.CHESTPLATE)));
    public static final DeferredItem<Item> AURALITE_LEGGINGS = ITEMS.register("auralite_leggings", () -> new Item(itemProperties("auralite_leggings").humanoidArmor(AURALITE_ARMOR_MATERIAL, ArmorType.LEGGINGS)));
    public static final DeferredItem<Item> AURALITE_BOOTS = ITEMS.register("auralite_boots", () -> new Item(itemProperties("auralite_boots").humanoidArmor(AURALITE_ARMOR_MATERIAL, ArmorType.BOOTS)));

    /**
     * Hardness 5 with blast resistance 4. Unlike the other ores, the resistance differs from the
     * hardness.
     */
    public static final DeferredBlock<Block> RUBY_ORE = BLOCKS.register("ruby_ore", () -> new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MODID, "ruby_ore"))).mapColor(MapColor.DEEPSLATE).sound(SoundType.DEEPSLATE).requiresCorrectToolForDrops().strength(5.0f, 4.0f)));
    public static final DeferredItem<BlockItem> RUBY_ORE_ITEM = ITEMS.registerSimpleBlockItem("ruby_ore", RUBY_ORE);
    /**
     * Copies every property of the vanilla diamond block rather than the iron block.
     */
    public static final DeferredBlock<Block> RUBY_BLOCK = BLOCKS.registerSimpleBlock("ruby_block", BlockBehaviour.Properties.ofFullCopy(Blocks.DIAMOND_BLOCK));
    public static final DeferredItem<BlockItem> RUBY_BLOCK_ITEM = ITEMS.registerSimpleBlockItem("ruby_block", RUBY_BLOCK);
    public static final DeferredItem<Item> RAW_RUBY = ITEMS.registerSimpleItem("raw_ruby", new Item.Properties());
    public static final DeferredItem<Item> RUBY_INGOT = ITEMS.registerSimpleItem("ruby_ingot", new Item.Properties());
    public static final DeferredItem<Item> RUBY_NUGGET = ITEMS.registerSimpleItem("ruby_nugget", new Item.Properties());

    /**
     * Ruby tools trade a faster offset for more damage. For example, the sword's -2.35 gives 1.65
     * swings per second, and the axe's -2.9 gives 1.1.
     */
    public static final DeferredItem<Item> RUBY_SWORD = ITEMS.register("ruby_sword", () -> new Item(itemProperties("ruby_sword").sword(ModToolMaterials.RUBY, 4.5f, -2.35f)));
    public static final DeferredItem<Item> RUBY_PICKAXE = ITEMS.register("ruby_pickaxe", () -> new Item(itemProperties("ruby_pickaxe").pickaxe(ModToolMaterials.RUBY, 1.5f, -2.7f)));
    public static final DeferredItem<AxeItem> RUBY_AXE = ITEMS.register("ruby_axe", () -> new AxeItem(ModToolMaterials.RUBY, 8.5f, -2.9f, itemProperties("ruby_axe")));
    public static final DeferredItem<ShovelItem> RUBY_SHOVEL = ITEMS.register("ruby_shovel", () -> new ShovelItem(ModToolMaterials.RUBY, 2.5f, -2.9f, itemProperties("ruby_shovel")));

    public static final DeferredItem<Item> RUBY_HELMET = ITEMS.register("ruby_helmet", () -> new Item(itemProperties("ruby_helmet").humanoidArmor(RUBY_ARMOR_MATERIAL, ArmorType.HELMET)));
    public static final DeferredItem<Item> RUBY_CHESTPLATE = ITEMS.register("ruby_chestplate", () -> new Item(itemProperties("ruby_chestplate").humanoidArmor(RUBY_ARMOR_MATERIAL, ArmorType.CHESTPLATE)));
    public static final DeferredItem<Item> RUBY_LEGGINGS = ITEMS.register("ruby_leggings", () -> new Item(itemProperties("ruby_leggings").humanoidArmor(RUBY_ARMOR_MATERIAL, ArmorType.LEGGINGS)));
    public static final DeferredItem<Item> RUBY_BOOTS = ITEMS.register("ruby_boots", () -> new Item(itemProperties("ruby_boots").humanoidArmor(RUBY_ARMOR_MATERIAL, ArmorType.BOOTS)));

    /**
     * Takes every property of ancient debris, then attaches this block's own id.
     */
    public static final DeferredBlock<Block> ENDERITE_DEBRIS = BLOCKS.register("enderite_debris", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.ANCIENT_DEBRIS).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MODID, "enderite_debris")))));
    public static final DeferredItem<BlockItem> ENDERITE_DEBRIS_ITEM = ITEMS.registerSimpleBlockItem("enderite_debris", ENDERITE_DEBRIS);
    public static final DeferredItem<Item> ENDERITE_SCRAP = ITEMS.registerSimpleItem("enderite_scrap", new Item.Properties());
    public static final DeferredItem<Item> ENDERITE_INGOT = ITEMS.registerSimpleItem("enderite_ingot", new Item.Properties());
    public static final DeferredBlock<Block> ENDERITE_BLOCK = BLOCKS.registerSimpleBlock("enderite_block", BlockBehaviour.Properties.ofFullCopy(Blocks.NETHERITE_BLOCK));
    public static final DeferredItem<BlockItem> ENDERITE_BLOCK_ITEM = ITEMS.registerSimpleBlockItem("enderite_block", ENDERITE_BLOCK);
    /**
     * The factory receives id-bearing properties and returns the finished Item, so the template's
     * behaviour lives there.
     */
    public static final DeferredItem<Item> ENDERITE_UPGRADE_SMITHING_TEMPLATE = ITEMS.register("enderite_upgrade_smithing_template", () -> EnderiteSmithingTemplateFactory.create(itemProperties("enderite_upgrade_smithing_template")));

    public static final DeferredItem<Item> ENDERITE_SWORD = ITEMS.register("enderite_sword", () -> new Item(itemProperties("enderite_sword").sword(ModToolMaterials.ENDERITE, 5.0f, -2.35f)));
    public static final DeferredItem<Item> ENDERITE_PICKAXE = ITEMS.register("enderite_pickaxe", () -> new Item(itemProperties("enderite_pickaxe").pickaxe(ModToolMaterials.ENDERITE, 1.5f, -2.7f)));
    public static final DeferredItem<AxeItem> ENDERITE_AXE = ITEMS.register("enderite_axe", () -> new AxeItem(ModToolMaterials.ENDERITE, 9.5f, -2.9f, itemProperties("enderite_axe")));
    public static final DeferredItem<ShovelItem> ENDERITE_SHOVEL = ITEMS.register("enderite_shovel", () -> new ShovelItem(ModToolMaterials.ENDERITE, 2.5f, -2.9f, itemProperties("enderite_shovel")));
    /**
     * A speed offset of 0.0 leaves the base 4.0 swings per second unchanged. The -3.0 damage
     * lowers the hoe's hit.
     */
    public static final DeferredItem<HoeItem> ENDERITE_HOE = ITEMS.register("enderite_hoe", () -> new HoeItem(ModToolMaterials.ENDERITE, -3.0f, 0.0f, itemProperties("enderite_hoe")));

    public static final DeferredItem<Item> ENDERITE_HELMET = ITEMS.register("enderite_helmet", () -> new Item(itemProperties("enderite_helmet").humanoidArmor(ENDERITE_ARMOR_MATERIAL, ArmorType.HELMET)));
    public static final DeferredItem<Item> ENDERITE_CHESTPLATE = ITEMS.register("enderite_chestplate", () -> new Item(itemProperties("enderite_chestplate").humanoidArmor(ENDERITE_ARMOR_MATERIAL, ArmorType.CHESTPLATE)));
    public static final DeferredItem<Item> ENDERITE_LEGGINGS = ITEMS.register("enderite_leggings", () -> new Item(itemProperties("enderite_leggings").humanoidArmor(ENDERITE_ARMOR_MATERIAL, ArmorType.LEGGINGS)));
    public static final DeferredItem<Item> ENDERITE_BOOTS = ITEMS.register("enderite_boots", () -> new Item(itemProperties("enderite_boots").humanoidArmor(ENDERITE_ARMOR_MATERIAL, ArmorType.BOOTS)));

    /**
     * Plain crafting ingredients with no behaviour of their own.
     */
    public static final DeferredItem<Item> HAMMER_UPGRADE = ITEMS.register("hammer_upgrade", () -> new Item(itemProperties("hammer_upgrade")));
    public static final DeferredItem<Item> HAMMER_HEAD = ITEMS.register("hammer_head", () -> new Item(itemProperties("hammer_head")));
    /**
     * Each hammer is a MiningHammerItem fed the same pickaxe properties, damage and speed as the
     * pickaxe of its material. Its pickaxe mining rules therefore match that pickaxe.
     */
    public static final DeferredItem<Item> AZURITE_HAMMER = ITEMS.register("azurite_hammer", () -> new MiningHammerItem(itemProperties("azurite_hammer").pickaxe(ModToolMaterials.AZURITE, 1.0f, -2.8f)));
    public static final DeferredItem<Item> AURALITE_HAMMER = ITEMS.register("auralite_hammer", () -> new MiningHammerItem(itemProperties("auralite_hammer").pickaxe(ModToolMaterials.AURALITE, 1.0f, -2.8f)));
    public static final DeferredItem<Item> RUBY_HAMMER = ITEMS.register("ruby_hammer", () -> new MiningHammerItem(itemProperties("ruby_hammer").pickaxe(ModToolMaterials.RUBY, 1.5f, -2.7f)));
    public static final DeferredItem<Item> ENDERITE_HAMMER = ITEMS.register("enderite_hammer", () -> new MiningHammerItem(itemProperties("enderite_hammer").pickaxe(ModToolMaterials.ENDERITE, 1.5f, -2.7f)));

    /**
     * Excavators reuse the vanilla iron, gold and diamond tool materials rather than this mod's.
     * All three share 1.5 damage and a -3.0 speed offset, so they attack at 1.0 per second.
     */
    public static final DeferredItem<Item> IRON_EXCAVATOR = ITEMS.register("iron_excavator", () -> new MiningExcavatorItem(ToolMaterial.IRON, 1.5f, -3.0f, itemProperties("iron_excavator")));
    public static final DeferredItem<Item> GOLDEN_EXCAVATOR = ITEMS.register("golden_excavator", () -> new MiningExcavatorItem(ToolMaterial.GOLD, 1.5f, -3.0f, itemProperties("golden_excavator")));
    public static final DeferredItem<Item> DIAMOND_EXCAVATOR = ITEMS.register("diamond_excavator", () -> new MiningExcavatorItem(ToolMaterial.DIAMOND, 1.5f, -3.0f, itemProperties("diamond_excavator")));

    /**
     * DropExperienceBlock grants a uniformly random 2 to 5 experience, both ends included, when
     * the block is broken. Its other properties mirror the azurite ore.
     */
    public static final DeferredBlock<Block> MALACHITE_ORE = BLOCKS.register("malachite_ore", () -> new DropExperienceBlock(UniformInt.of(2, 5), BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MODID, "malachite_ore"))).mapColor(MapColor.STONE).requiresCorrectToolForDrops().strength(3.0f, 3.0f)));
    public static final DeferredItem<BlockItem> MALACHITE_ORE_ITEM = ITEMS.registerSimpleBlockItem("malachite_ore", MALACHITE_ORE);
    public static final DeferredBlock<Block> MALACHITE_BLOCK = BLOCKS.registerSimpleBlock("malachite_block", BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK));
    public static final DeferredItem<BlockItem> MALACHITE_BLOCK_ITEM = ITEMS.registerSimpleBlockItem("malachite_block", MALACHITE_BLOCK);
    public static final DeferredItem<Item> MALACHITE = ITEMS.registerSimpleItem("malachite", new Item.Properties());

    /**
     * Copies vanilla TNT's properties onto the custom block class.
     */
    public static final DeferredBlock<Block> SUPERCHARGER_TNT = BLOCKS.register("supercharger_tnt", () -> new SuperchargerTntBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.TNT).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MODID, "supercharger_tnt")))));
    public static final DeferredItem<BlockItem> SUPERCHARGER_TNT_ITEM = ITEMS.registerSimpleBlockItem("supercharger_tnt", SUPERCHARGER_TNT);
    /**
     * Entity type for the primed form of the charge. The 0.98 by 0.98 box matches a block-sized
     * entity. clientTrackingRange is in chunks and updateInterval in ticks, so clients within 10
     * chunks get position updates every 10 ticks. fireImmune stops fire damage to the entity
     * itself.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<PrimedSuperchargerTnt>> SUPERCHARGER_PRIMED_TNT_ENTITY = ENTITY_TYPES.register(
            "supercharger_primed_tnt",
            () -> EntityType.Builder.of(PrimedSuperchargerTnt::new, MobCategory.MISC)
                    .fireImmune()
                    .sized(0.98f, 0.98f)
                    .eyeHeight(0.15f)
                    .clientTrackingRange(10)
                    .updateInterval(10)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(MODID, "supercharger_primed_tnt")))
    );

    /**
     * Copies vanilla farmland's properties into the custom block class.
     */
    public static final DeferredBlock<Block> RICH_FARMLAND = BLOCKS.register("rich_farmland", () -> new RichFarmlandBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.FARMLAND).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MODID, "rich_farmland")))));
    /**
     * The block item is registered by hand so the supplier can call RICH_FARMLAND.get(). This is
     * only valid because the block registry runs before the item registry.
     */
    public static final DeferredItem<BlockItem> RICH_FARMLAND_ITEM = ITEMS.register("rich_farmland", () -> new BlockItem(RICH_FARMLAND.get(), itemProperties("rich_farmland").stacksTo(64)));

    /**
     * The crop copies wheat's properties. Its growth and drops come from StrawberryCropBlock.
     */
    public static final DeferredBlock<Block> STRAWBERRY_CROP = BLOCKS.register("strawberry_crop", () -> new StrawberryCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MODID, "strawberry_crop")))));
    public static final DeferredItem<Item> STRAWBERRY = ITEMS.register("strawberry", () -> new Item(itemProperties("strawberry").food(new FoodProperties.Builder().nutrition(3).saturationModifier(0.4f).build())));
    /**
     * A BlockItem bound to the crop block, so using the seed places the crop. Like the farmland
     * item, it resolves the block only when the item registry runs.
     */
    public static final DeferredItem<Item> STRAWBERRY_SEED = ITEMS.register("strawberry_seed", () -> new BlockItem(STRAWBERRY_CROP.get(), itemProperties("strawberry_seed")));
    public static final DeferredBlock<Block> FERRACINE_CROP = BLOCKS.register("ferracine_crop", () -> new FerracineCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MODID, "ferracine_crop")))));
    public static final DeferredItem<Item> FERRACINE_SEED = ITEMS.register("ferracine_seed", () -> new BlockItem(FERRACINE_CROP.get(), itemProperties("ferracine_seed")));
    public static final DeferredItem<Item> JAR_OF_JAM = ITEMS.register("jar_of_jam", () -> new Item(itemProperties("jar_of_jam")));
    /**
     * The jam stacks to 1 and is a food with nutrition 7 and saturation 0.9. The jar is handed
     * over as its deferred holder, not as a resolved Item, so nothing is looked up at
     * construction.
     */
    public static final DeferredItem<Item> STRAWBERRY_JAM = ITEMS.register("strawberry_jam", () -> new JamDrinkItem(itemProperties("strawberry_jam").stacksTo(1).food(new FoodProperties.Builder().nutrition(7).saturationModifier(0.9f).build()), JAR_OF_JAM));

    public static final DeferredItem<Item> HAZELNUT = ITEMS.register("hazelnut", () -> new Item(itemProperties("hazelnut").food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.25f).build())));
    public static final DeferredItem<Item> FLOUR = ITEMS.register("flour", () -> new Item(itemProperties("flour")));

    public static final DeferredItem<Item> SANDWICH = ITEMS.register("sandwich", () -> new Item(itemProperties("sandwich").food(new FoodProperties.Builder().nutrition(8).saturationModifier(0.85f).build())));
    public static final DeferredItem<Item> MINER_RATION = ITEMS.register("miner_ration", () -> new Item(itemProperties("miner_ration").food(new FoodProperties.Builder().nutrition(10).saturationModifier(1.0f).build())));

    public static final DeferredItem<Item> BERRY_PIE = ITEMS.register("berry_pie", () -> new Item(itemProperties("berry_pie").food(new FoodProperties.Builder().nutrition(9).saturationModifier(0.75f).build())));

    /**
     * strength replaces the hardness and blast resistance copied from obsidian with 85 and 2400.
     * The stairs and slab repeat the same chain so all three stay equally tough.
     */
    public static final DeferredBlock<Block> REINFORCED_OBSIDIAN = BLOCKS.register("reinforced_obsidian", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OBSIDIAN).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MODID, "reinforced_obsidian"))).strength(85.0f, 2400.0f)));
    public static final DeferredItem<BlockItem> REINFORCED_OBSIDIAN_ITEM = ITEMS.registerSimpleBlockItem("reinforced_obsidian", REINFORCED_OBSIDIAN);
    /**
     * StairBlock needs the base block's default state. That block is registered earlier in the
     * same register, so it already exists when this supplier runs.
     */
    public static final DeferredBlock<StairBlock> REINFORCED_OBSIDIAN_STAIRS = BLOCKS.register("reinforced_obsidian_stairs", () -> new StairBlock(REINFORCED_OBSIDIAN.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.OBSIDIAN).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MODID, "reinforced_obsidian_stairs"))).strength(85.0f, 2400.0f)));
    public static final DeferredItem<BlockItem> REINFORCED_OBSIDIAN_STAIRS_ITEM = ITEMS.registerSimpleBlockItem("reinforced_obsidian_stairs", REINFORCED_OBSIDIAN_STAIRS);
    public static final DeferredBlock<SlabBlock> REINFORCED_OBSIDIAN_SLAB = BLOCKS.register("reinforced_obsidian_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OBSIDIAN).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MODID, "reinforced_obsidian_slab"))).strength(85.0f, 2400.0f)));
    public static final DeferredItem<BlockItem> REINFORCED_OBSIDIAN_SLAB_ITEM = ITEMS.registerSimpleBlockItem("reinforced_obsidian_slab", REINFORCED_OBSIDIAN_SLAB);
    /**
     * Copies vanilla glass's properties into the custom CaveBlock class.
     */
    public static final DeferredBlock<Block> CAVE_BLOCK = BLOCKS.register("cave_block", () -> new CaveBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLASS).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MODID, "cave_block")))));
    public static final DeferredItem<BlockItem> CAVE_BLOCK_ITEM = ITEMS.registerSimpleBlockItem("cave_block", CAVE_BLOCK);

    /**
     * withTabsBefore places this tab after the vanilla combat tab. The icon is a supplier, so the
     * item is read only once registration has finished.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ORACLIUM_TAB = CREATIVE_MODE_TABS.register("oraclium_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.oraclium"))
            .withTabsBefore(CreativeModeTabs.COMBAT)
            .icon(() -> TEXTURE_ONGLET.get().getDefaultInstance())
            .displayItems((parameters, output) -> {
                // Uses a prebuilt stack from WelcomeBook instead of the bare item, so whatever
                // data that stack carries appears in the tab.
                output.accept(WelcomeBook.createStack());
                output.accept(BobVillager.BOB_TRADING_POST_ITEM.get());
                output.accept(IRON_STICK.get());
                output.accept(HAMMER_UPGRADE.get());
                output.accept(HAMMER_HEAD.get());
                output.accept(AZURITE_ORE_ITEM.get());
                output.accept(RAW_AZURITE.get());
                output.accept(AZURITE_INGOT.get());
                output.accept(AZURITE_NUGGET.get());
                output.accept(AZURITE_BLOCK_ITEM.get());
                output.accept(AZURITE_SWORD.get());
                output.accept(AZURITE_PICKAXE.get());
                output.accept(AZURITE_AXE.get());
                output.accept(AZURITE_SHOVEL.get());
                output.accept(AZURITE_HOE.get());
                output.accept(AZURITE_HELMET.get());
                output.accept(AZURITE_CHESTPLATE.get());
                output.accept(AZURITE_LEGGINGS.get());
                output.accept(AZURITE_BOOTS.get());
                output.accept(AZURITE_HAMMER.get());
                output.accept(AURALITE_ORE_ITEM.get());
                output.accept(RAW_AURALITE.get());
                output.accept(AURALITE_INGOT.get());
                output.accept(AURALITE_BLOCK_ITEM.get());
                output.accept(AURALITE_SWORD.get());
                output.accept(AURALITE_PICKAXE.get());
                output.accept(AURALITE_AXE.get());
                output.accept(AURALITE_SHOVEL.get());
                output.accept(AURALITE_HOE.get());
                output.accept(AURALITE_HELMET.get());
                output.accept(AURALITE_CHESTPLATE.get());
                output.accept(AURALITE_LEGGINGS.get());
                output.accept(AURALITE_BOOTS.get());
                output.accept(AURALITE_HAMMER.get());
                output.accept(RUBY_ORE_ITEM.get());
                output.accept(RAW_RUBY.get());
                output.accept(RUBY_INGOT.get());
                output.accept(RUBY_NUGGET.get());
                output.accept(RUBY_BLOCK_ITEM.get());
                output.accept(RUBY_SWORD.get());
                output.accept(RUBY_PICKAXE.get());
                output.accept(RUBY_AXE.get());
                output.accept(RUBY_SHOVEL.get());
                output.accept(RUBY_HELMET.get());
                output.accept(RUBY_CHESTPLATE.get());
                output.accept(RUBY_LEGGINGS.get());
                output.accept(RUBY_BOOTS.get());
                output.accept(RUBY_HAMMER.get());
                output.accept(ENDERITE_DEBRIS_ITEM.get());
                output.accept(ENDERITE_SCRAP.get());
                output.accept(ENDERITE_INGOT.get());
                output.accept(ENDERITE_BLOCK_ITEM.get());
                output.accept(ENDERITE_UPGRADE_SMITHING_TEMPLATE.get());
                output.accept(ENDERITE_SWORD.get());
                output.accept(ENDERITE_PICKAXE.get());
                output.accept(ENDERITE_AXE.get());
                output.accept(ENDERITE_SHOVEL.get());
                output.accept(ENDERITE_HOE.get());
                output.accept(ENDERITE_HELMET.get());
                output.accept(ENDERITE_CHESTPLATE.get());
                output.accept(ENDERITE_LEGGINGS.get());
                output.accept(ENDERITE_BOOTS.get());
                output.accept(ENDERITE_HAMMER.get());
                output.accept(IRON_EXCAVATOR.get());
                output.accept(GOLDEN_EXCAVATOR.get());
                output.accept(DIAMOND_EXCAVATOR.get());
                output.accept(MALACHITE_ORE_ITEM.get());
                output.accept(MALACHITE.get());
                output.accept(MALACHITE_BLOCK_ITEM.get());
                output.accept(SUPERCHARGER_TNT_ITEM.get());
                output.accept(RICH_FARMLAND_ITEM.get());
                output.accept(STRAWBERRY.get());
                output.accept(STRAWBERRY_SEED.get());
                output.accept(FERRACINE_SEED.get());
                output.accept(JAR_OF_JAM.get());
                output.accept(STRAWBERRY_JAM.get());
                output.accept(HAZELNUT.get());
                output.accept(FLOUR.get());
                output.accept(SANDWICH.get());
                output.accept(MINER_RATION.get());
                output.accept(BERRY_PIE.get());
                output.accept(REINFORCED_OBSIDIAN_ITEM.get());
                output.accept(REINFORCED_OBSIDIAN_STAIRS_ITEM.get());
                output.accept(REINFORCED_OBSIDIAN_SLAB_ITEM.get());
                output.accept(CAVE_BLOCK_ITEM.get());
                output.accept(CorruptedMobs.CORRUPTED_BONE.get());
                output.accept(CorruptedMobs.CORRUPTED_ROTTEN_FLESH.get());
                output.accept(CorruptedMobs.CORRUPTED_TOTEM.get());
                output.accept(CorruptedMobs.CORRUPTED_ARROW.get());
                output.accept(CorruptedMobs.CORRUPTED_SKELETON_SPAWN_EGG.get());
                output.accept(CorruptedMobs.CORRUPTED_ZOMBIE_SPAWN_EGG.get());
                output.accept(SapphireGeodeContent.SAPPHIRE_SHARD.get());
                output.accept(SapphireGeodeContent.SAPPHIRE_BLOCK_ITEM.get());
                output.accept(SapphireGeodeContent.BUDDING_SAPPHIRE_ITEM.get());
                output.accept(SapphireGeodeContent.SMALL_SAPPHIRE_BUD_ITEM.get());
                output.accept(SapphireGeodeContent.MEDIUM_SAPPHIRE_BUD_ITEM.get());
                output.accept(SapphireGeodeContent.LARGE_SAPPHIRE_BUD_ITEM.get());
                output.accept(SapphireGeodeContent.SAPPHIRE_CLUSTER_ITEM.get());
                output.accept(AetherContent.LOG_ITEM.get());
                output.accept(AetherContent.WOOD_ITEM.get());
                output.accept(AetherContent.PLANKS_ITEM.get());
                output.accept(AetherContent.LEAVES_ITEM.get());
                output.accept(AetherContent.SAPLING_ITEM.get());
                output.accept(AetherContent.STAIRS_ITEM.get());
                output.accept(AetherContent.SLAB_ITEM.get());
                output.accept(AetherContent.FENCE_ITEM.get());
                output.accept(AetherContent.FENCE_GATE_ITEM.get());
                output.accept(AetherContent.DOOR_ITEM.get());
                output.accept(AetherContent.TRAPDOOR_ITEM.get());
                output.accept(AetherContent.PRESSURE_PLATE_ITEM.get());
                output.accept(AetherContent.BUTTON_ITEM.get());
                output.accept(AetherContent.BOAT_ITEM.get());
                output.accept(AetherContent.CHEST_BOAT_ITEM.get());
                output.accept(JacarandaContent.LOG_ITEM.get());
                output.accept(JacarandaContent.WOOD_ITEM.get());
                output.accept(JacarandaContent.PLANKS_ITEM.get());
                output.accept(JacarandaContent.LEAVES_ITEM.get());
                output.accept(JacarandaContent.SAPLING_ITEM.get());
                output.accept(JacarandaContent.STAIRS_ITEM.get());
                output.accept(JacarandaContent.SLAB_ITEM.get());
                output.accept(JacarandaContent.FENCE_ITEM.get());
                output.accept(JacarandaContent.FENCE_GATE_ITEM.get());
                output.accept(JacarandaContent.DOOR_ITEM.get());
                output.accept(JacarandaContent.TRAPDOOR_ITEM.get());
                output.accept(JacarandaContent.PRESSURE_PLATE_ITEM.get());
                output.accept(JacarandaContent.BUTTON_ITEM.get());
                output.accept(JacarandaContent.BOAT_ITEM.get());
                output.accept(JacarandaContent.CHEST_BOAT_ITEM.get());
                output.accept(PineContent.LOG_ITEM.get());
                output.accept(PineContent.WOOD_ITEM.get());
                output.accept(PineContent.STRIPPED_LOG_ITEM.get());
                output.accept(PineContent.STRIPPED_WOOD_ITEM.get());
                output.accept(PineContent.PLANKS_ITEM.get());
                output.accept(PineContent.LEAVES_ITEM.get());
                output.accept(PineContent.SAPLING_ITEM.get());
                output.accept(PineContent.STAIRS_ITEM.get());
                output.accept(PineContent.SLAB_ITEM.get());
                output.accept(PineContent.FENCE_ITEM.get());
                output.accept(PineContent.FENCE_GATE_ITEM.get());
                output.accept(PineContent.DOOR_ITEM.get());
                output.accept(PineContent.TRAPDOOR_ITEM.get());
                output.accept(PineContent.PRESSURE_PLATE_ITEM.get());
                output.accept(PineContent.BUTTON_ITEM.get());
                output.accept(PineContent.BOAT_ITEM.get());
                output.accept(PineContent.CHEST_BOAT_ITEM.get());
                // The enchanted books come last, and only for enchantments that exist in the
                // current registries.
                acceptModEnchantmentBooks(parameters, output);
            }).build());

    /**
     * Looks up the enchantment registry from the tab's holder provider; lookupOrThrow throws if
     * that registry is absent. Each of the four paths then yields at most one level-1 book.
     */
    private static void acceptModEnchantmentBooks(CreativeModeTab.ItemDisplayParameters parameters, CreativeModeTab.Output output) {
        HolderLookup<Enchantment> enchantments = parameters.holders().lookupOrThrow(Registries.ENCHANTMENT);
        acceptEnchantmentBook(output, enchantments, "poison_aspect", 1);
        acceptEnchantmentBook(output, enchantments, "wither_aspect", 1);
        acceptEnchantmentBook(output, enchantments, "vein_miner", 1);
        acceptEnchantmentBook(output, enchantments, "smelting", 1);
    }

    private static void acceptEnchantmentBook(
            CreativeModeTab.Output output,
            HolderLookup<Enchantment> enchantments,
            String path,
            int level
    ) {
        // Builds the key in this mod's namespace. For example, "smelting" becomes
        // oraclium:smelting.
        ResourceKey<Enchantment> key = ResourceKey.create(
                Registries.ENCHANTMENT,
                Identifier.fromNamespaceAndPath(MODID, path)
        );
        // Enchantments come from data, so an absent key leaves the book out instead of failing the
        // whole tab.
        enchantments.get(key).ifPresent(enchantment -> {
            ItemStack book = new ItemStack(Items.ENCHANTED_BOOK);
            // Starts from the empty enchantment set so the book holds exactly this one enchantment
            // at the given level.
            ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
            mutable.set(enchantment, level);
            // Books keep enchantments under STORED_ENCHANTMENTS, not the applied enchantments
            // component, so the book can be combined onto gear but doesn't act as enchanted
            // itself.
            book.set(DataComponents.STORED_ENCHANTMENTS, mutable.toImmutable());
            output.accept(book);
        });
    }

    /**
     * Fabric has no mod loader to construct this class, so its entry point calls this with the
     * shared mod bus and container.
     */
    public static void bootstrap(IEventBus modEventBus, ModContainer modContainer) {
        // The new instance isn't kept. Its constructor wires everything onto the buses, and all
        // content lives in static fields.
        new oraclium(modEventBus, modContainer);
    }

    /**
     * The order of steps matters: every deferred register must be attached to the mod bus here,
     * before the registry events fire. Listeners added later would miss them.
     */
    public oraclium(IEventBus modEventBus, ModContainer modContainer) {
        // The listener's parameter type decides which mod-bus event each method reference
        // receives.
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(OracliumNetworking::register);

        // BobVillager and CorruptedMobs attach their own registers and listeners to the same mod
        // bus.
        BobVillager.register(modEventBus);
        CorruptedMobs.register(modEventBus);

        // Attaching a register to the bus is what makes its suppliers run. An entry in a register
        // that is never attached is never created, and its get() fails.
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        ENTITY_TYPES.register(modEventBus);
        JacarandaContent.register(modEventBus);
        PineContent.register(modEventBus);
        SapphireGeodeContent.register(modEventBus);
        AetherContent.register(modEventBus);

        // The tab register is attached too, or the tab and its lazily built contents would never
        // exist.
        CREATIVE_MODE_TABS.register(modEventBus);

        // Registering the instance subscribes its non-static @SubscribeEvent methods,
        // onServerStarting and onRegisterCommands. Registering a Class instead subscribes that
        // class's static handlers.
        NeoForge.EVENT_BUS.register(this);
        NeoForge.EVENT_BUS.register(EnderiteGameplayEvents.class);
        NeoForge.EVENT_BUS.register(HammerMiningEvents.class);
        NeoForge.EVENT_BUS.register(ExcavatorMiningEvents.class);
        NeoForge.EVENT_BUS.register(StrawberryDropEvents.class);
        NeoForge.EVENT_BUS.register(VeinMinerEvents.class);
        NeoForge.EVENT_BUS.register(SmeltingEvents.class);
        NeoForge.EVENT_BUS.register(PineStripEvents.class);

        // Binds Config.SPEC as the common config. Its values can be read once the config has
        // loaded, which commonSetup relies on.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Fires on the mod bus after registration, so every deferred holder can be resolved here.
     */
    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("HELLO FROM COMMON SETUP");
        // Common setup may run in parallel with other mods. enqueueWork defers the change to the
        // shared fire table to a single later point instead of mutating it from this thread.
        event.enqueueWork(this::registerFlammableBlocks);

        // Logs the dirt block's registry key only when the boolean config option is on.
        if (Config.LOG_DIRT_BLOCK.getAsBoolean()) {
            LOGGER.info("DIRT BLOCK >> {}", BuiltInRegistries.BLOCK.getKey(Blocks.DIRT));
        }

        // Logs the config's introduction text directly followed by its number, with no separator
        // between them.
        LOGGER.info("{}{}", Config.MAGIC_NUMBER_INTRODUCTION.get(), Config.MAGIC_NUMBER.getAsInt());

        // Logs one line per string in the configured list. An empty list logs nothing.
        Config.ITEM_STRINGS.get().forEach((item) -> LOGGER.info("ITEM >> {}", item));
    }

    /**
     * Registers how fire spreads to and burns every wooden block of the three wood sets. It needs
     * the holders resolved, so it runs from common setup.
     */
    private void registerFlammableBlocks() {
        // The cast relies on the registered fire block being a FireBlock, which is what
        // setFlammable needs.
        FireBlock fireBlock = (FireBlock) Blocks.FIRE;

        // Each call passes one wood set's blocks in the helper's fixed order: log, wood, planks,
        // stairs, slab, fence, gate, door, trapdoor, plate, button, sapling, leaves. Swapping two
        // arguments gives those blocks each other's odds.
        registerWoodSetFlammability(
                fireBlock,
                AetherContent.LOG.get(),
                AetherContent.WOOD.get(),
                AetherContent.PLANKS.get(),
                AetherContent.STAIRS.get(),
                AetherContent.SLAB.get(),
                AetherContent.FENCE.get(),
                AetherContent.FENCE_GATE.get(),
                AetherContent.DOOR.get(),
                AetherContent.TRAPDOOR.get(),
                AetherContent.PRESSURE_PLATE.get(),
                AetherContent.BUTTON.get(),
                AetherContent.SAPLING.get(),
                AetherContent.LEAVES.get()
        );

        registerWoodSetFlammability(
                fireBlock,
                JacarandaContent.LOG.get(),
                JacarandaContent.WOOD.get(),
                JacarandaContent.PLANKS.get(),
                JacarandaContent.STAIRS.get(),
                JacarandaContent.SLAB.get(),
                JacarandaContent.FENCE.get(),
                JacarandaContent.FENCE_GATE.get(),
                JacarandaContent.DOOR.get(),
                JacarandaContent.TRAPDOOR.get(),
                JacarandaContent.PRESSURE_PLATE.get(),
                JacarandaContent.BUTTON.get(),
                JacarandaContent.SAPLING.get(),
                JacarandaContent.LEAVES.get()
        );

        registerWoodSetFlammability(
                fireBlock,
                PineContent.LOG.get(),
                PineContent.WOOD.get(),
                PineContent.PLANKS.get(),
                PineContent.STAIRS.get(),
                PineContent.SLAB.get(),
                PineContent.FENCE.get(),
                PineContent.FENCE_GATE.get(),
                PineContent.DOOR.get(),
                PineContent.TRAPDOOR.get(),
                PineContent.PRESSURE_PLATE.get(),
                PineContent.BUTTON.get(),
                PineContent.SAPLING.get(),
                PineContent.LEAVES.get()
        );
        // Only the pine set has stripped variants, and the helper has no slot for them. They get
        // the same 5 and 5 as logs.
        fireBlock.setFlammable(PineContent.STRIPPED_LOG.get(), 5, 5);
        fireBlock.setFlammable(PineContent.STRIPPED_WOOD.get(), 5, 5);
    }

    /**
     * In each setFlammable pair, the first number is how readily fire spreads onto the block and
     * the second how quickly it burns away. Higher means faster in both cases.
     */
    private static void registerWoodSetFlammability(
            FireBlock fireBlock,
            Block log,
            Block wood,
            Block planks,
            Block stairs,
            Block slab,
            Block fence,
            Block fenceGate,
            Block door,
            Block trapDoor,
            Block pressurePlate,
            Block button,
            Block sapling,
            Block leaves
    ) {
        // Logs and wood catch and burn slowly at 5 and 5, so they survive fire longer than the
        // processed pieces.
        fireBlock.setFlammable(log, 5, 5);
        fireBlock.setFlammable(wood, 5, 5);
        // Planks and the shapes made from them catch at the same rate as logs but burn away four
        // times as readily (20 against 5).
        fireBlock.setFlammable(planks, 5, 20);
        fireBlock.setFlammable(stairs, 5, 20);
        fireBlock.setFlammable(slab, 5, 20);
        fireBlock.setFlammable(fence, 5, 20);
        fireBlock.setFlammable(fenceGate, 5, 20);
        fireBlock.setFlammable(door, 5, 20);
        fireBlock.setFlammable(trapDoor, 5, 20);
        fireBlock.setFlammable(pressurePlate, 5, 20);
        fireBlock.setFlammable(button, 5, 20);
        // Saplings, at 60 and 100, catch and burn fastest of all. Leaves follow at 30 and 60.
        fireBlock.setFlammable(sapling, 60, 100);
        fireBlock.setFlammable(leaves, 30, 60);
    }

    /**
     * Instance handler on the game bus. It only logs when a server begins starting.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("HELLO from server starting");
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        // Adds this mod's command tree to the dispatcher each time the game fires the command
        // registration event.
        OracliumCommands.register(event.getDispatcher());
    }
}
