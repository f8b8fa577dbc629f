/*
 * Limits which entities may exist in the level whose key reads "dimension_of_caves:cave". Two
 * Forge handlers share the dimension test and one allow rule. For a join event, a disallowed
 * entity's event is cancelled. For a spawn event, the disallowed mob is passed to m_146870_.
 * Allowed are players, types whose name starts with "entity.alexscaves", and "entity.minecraft"
 * types outside the seven listed categories.
 */
package com.lantenex.vanillaera;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Vanillaera.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SpawnControl {

    /**
     * 检查指定维度是否是 cave 维度
     * @param dimension 维度资源名称
     * @return 是否是 cave 维度
     */
    private static boolean isCaveDimension(ResourceKey<Level> dimension) {
        // The full namespaced key string must match exactly, so every other dimension fails,
        // including others in the same namespace.
        return dimension.m_135782_().toString().equals("dimension_of_caves:cave");
    }

    /**
     * 检查实体是否允许在cave维度中生成
     * @param entity 实体
     * @return 是否允许在cave维度中生成
     */
    private static boolean isAllowedEntity(Entity entity) {
        EntityType<?> type = entity.m_6095_();
        MobCategory category = type.m_20674_();

        // 允许 Player 生成
        if (entity instanceof Player) {
            return true;
        }


        // 允许 Alex's Caves 的所有实体生成
        if (type.toString().startsWith("entity.alexscaves")) {
            return true;
        }

        // Minecraft 的实体只有不属于 MONSTER、CREATURE、WATER_CREATURE、WATER_AMBIENT、AMBIENT、
        // UNDERGROUND_WATER_CREATURE、AXOLOTLS 类别时才允许生成
        if (type.toString().startsWith("entity.minecraft")) {
            // A category outside these seven, such as MISC, is allowed, while MONSTER or AXOLOTLS
            // is refused. Any type string matching neither prefix falls through to refusal.
            return category != MobCategory.MONSTER && category != MobCategory.CREATURE
                    && category != MobCategory.WATER_CREATURE && category != MobCategory.WATER_AMBIENT
                    && category != MobCategory.AMBIENT && category != MobCategory.UNDERGROUND_WATER_CREATURE
                    && category != MobCategory.AXOLOTLS;
        }

        // 禁止所有其他实体生成
        return false;
    }

    /**
     * 在实体被加载到 cave 维度时，阻止其他实体生成
     * @param event 实体加入世界事件
     */
    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (isCaveDimension(event.getLevel().m_46472_())) {
            if (!isAllowedEntity(event.getEntity())) {
                // Cancelling keeps the entity out of the level. Entities joining any other
                // dimension are left alone.
                event.setCanceled(true);
            }
        }
    }

    /**
     * 阻止其他实体在 cave 维度中生成
     * @param event 实体生成事件
     */
    @SubscribeEvent
    public static void onEntitySpawning(MobSpawnEvent event) {
        // Reads the level key through m_6018_() on the event's level, while the join handler reads
        // the key directly.
        if (isCaveDimension(event.getLevel().m_6018_().m_46472_())) {
            Mob entity = event.getEntity();
            if (!isAllowedEntity(entity)) {
                // This handler does not cancel the event. It hands the disallowed mob to m_146870_
                // after the same allow check.
                entity.m_146870_();
            }
        }
    }
}
