// Stand-in for Pasterdream's DreamMeterItem.
package net.pasterdream.item;

import net.minecraft.world.item.Item;
import software.bernie.geckolib.animatable.GeoItem;

/**
 * GeckoLib's GeoItem requires registerControllers and getAnimatableInstanceCache, which this stub
 * lacks.
 */
public class DreamMeterItem extends Item implements GeoItem {
    public String animationprocedure;
}
