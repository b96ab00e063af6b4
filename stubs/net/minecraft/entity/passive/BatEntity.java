// Stand-in for Minecraft's bat.
package net.minecraft.entity.passive;

import net.minecraft.entity.LivingEntity;

public class BatEntity extends LivingEntity {
}
