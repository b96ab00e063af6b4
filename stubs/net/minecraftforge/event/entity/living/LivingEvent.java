// Stand-in for Forge's living entity events; a cancelled update is skipped.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingEvent extends Event {
    public static class LivingUpdateEvent extends LivingEvent {
        private final LivingEntity entity;

        public LivingUpdateEvent(LivingEntity entity) { this.entity = entity; }
        public LivingEntity getEntityLiving() { return entity; }
    }
}
