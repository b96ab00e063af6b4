// Stand-in for Forge's view events; a cancelled fog density event sets the density.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class EntityViewRenderEvent extends Event {
    public static class FogDensity extends EntityViewRenderEvent {
        private float density;

        public FogDensity(float density) { this.density = density; }
        public float getDensity() { return density; }
        public void setDensity(float density) { this.density = density; }
    }
}
