// Stand-in for Pasterdream's ShadowHandLanternItem.
package net.pasterdream.item;

import net.minecraft.world.item.Item;
import software.bernie.geckolib.animatable.GeoItem;

/**
 * Lacks the registerControllers and getAnimatableInstanceCache that GeckoLib's GeoItem requires.
 */
public class ShadowHandLanternItem extends Item implements GeoItem {
    public String animationprocedure;
}
