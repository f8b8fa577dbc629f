/*
 * Replaces ItemAnimationFactory's client-side player-tick handler with one that guards against a
 * null event, a null player and empty stacks. On each START phase it checks both hands. For a
 * GeoItem that is not armor and carries a non-empty "geckoAnim" tag, it reads the tag, clears it
 * to "" and passes the value to a helper. The helper sets animationprocedure on DreamMeterItem or
 * ShadowHandLanternItem and calls disableUseAnim.
 */
package com.lantenex.vanillaera.mixin.pastedream;

import com.lantenex.vanillaera.Vanillaera;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.pasterdream.init.ItemAnimationFactory;
import net.pasterdream.item.DreamMeterItem;
import net.pasterdream.item.ShadowHandLanternItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;

import software.bernie.geckolib.animatable.GeoItem;

@OnlyIn(Dist.CLIENT)
@Mixin(value = ItemAnimationFactory.class, remap = false)
public class ItemAnimationFactoryMixin {
    @Unique
    private static boolean vanillaera$isValidItemStack(ItemStack stack) {
        // A stack is valid only if it is non-null, m_41619_ is false and its m_41720_ item is
        // non-null. The other helpers call this first.
        return stack != null && !stack.m_41619_() && stack.m_41720_() != null;
    }

    @Unique
    private static boolean vanillaera$hasValidAnimationTag(ItemStack stack) {
        if (!vanillaera$isValidItemStack(stack)) return false;
        String animTag = stack.m_41784_().m_128461_("geckoAnim");
        // Null and "" both mean no animation, which matches the "" written once a tag is consumed.
        return animTag != null && !animTag.isEmpty();
    }

    @Unique
    private static void vanillaera$processItemAnimation(ItemStack stack, String animation, Level level) {
        if (!vanillaera$isValidItemStack(stack)) return;

        Item item = stack.m_41720_();
        if (item == null) return;

        if (item instanceof DreamMeterItem dreamMeterItem) {
            // Applied only when level is non-null and m_5776_ is true. Otherwise the
            // already-cleared animation is dropped.
            if (level != null && level.m_5776_()) {
                dreamMeterItem.animationprocedure = animation;
                ItemAnimationFactory.disableUseAnim();
            }
        } else if (item instanceof ShadowHandLanternItem shadowHandLanternItem) {
            if (level != null && level.m_5776_()) {
                shadowHandLanternItem.animationprocedure = animation;
                ItemAnimationFactory.disableUseAnim();
            }
        }
    }

    /**
     * @reason Null checks for the tick event, the player and the held item stacks
     */
    @Overwrite
    @SubscribeEvent
    public static void animatedItems(TickEvent.PlayerTickEvent event) {
        if (event == null || event.player == null) {
            Vanillaera.LOGGER.warn("Player tick event or player is null!");
            return;
        }
        // END phase calls return here, so the hands are processed once per tick.
        if (event.phase != TickEvent.Phase.START) return;

        ItemStack mainHandStack = event.player.m_21205_();
        ItemStack offHandStack = event.player.m_21206_();
        Level level = event.player.m_9236_();

        boolean hasMainHandGeoItem = vanillaera$isValidItemStack(mainHandStack) &&
                mainHandStack.m_41720_() instanceof GeoItem;
        boolean hasOffHandGeoItem = vanillaera$isValidItemStack(offHandStack) &&
                offHandStack.m_41720_() instanceof GeoItem;

        // Returns early when neither hand holds a valid GeoItem, so no tags are read.
        if (!hasMainHandGeoItem && !hasOffHandGeoItem) return;

        if (hasMainHandGeoItem && vanillaera$hasValidAnimationTag(mainHandStack)) {
            if (!(mainHandStack.m_41720_() instanceof ArmorItem)) {
                String animation = mainHandStack.m_41784_().m_128461_("geckoAnim");
                // Clearing before processing means the next START tick reads "" and does not
                // replay the animation.
                mainHandStack.m_41784_().m_128359_("geckoAnim", "");
                vanillaera$processItemAnimation(mainHandStack, animation, level);
            }
        }

        // The off hand is handled independently of the main hand, so both hands can fire in one
        // tick.
        if (hasOffHandGeoItem && vanillaera$hasValidAnimationTag(offHandStack)) {
            if (!(offHandStack.m_41720_() instanceof ArmorItem)) {
                String animation = offHandStack.m_41784_().m_128461_("geckoAnim");
                offHandStack.m_41784_().m_128359_("geckoAnim", "");
                vanillaera$processItemAnimation(offHandStack, animation, level);
            }
        }
    }
}
