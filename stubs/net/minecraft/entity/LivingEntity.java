// Stand-in for Minecraft's living entity.
package net.minecraft.entity;

public class LivingEntity extends Entity {
}
