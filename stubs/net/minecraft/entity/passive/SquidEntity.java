// Stand-in for Minecraft's squid.
package net.minecraft.entity.passive;

import net.minecraft.entity.LivingEntity;

public class SquidEntity extends LivingEntity {
}
