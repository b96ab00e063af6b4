// Stand-in for Forge's overlay events, posted for each element drawn.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
    public enum ElementType { ALL, TEXT, CHAT }

    public static class Post extends RenderGameOverlayEvent {
        private final ElementType type;

        public Post(ElementType type) { this.type = type; }
        public ElementType getType() { return type; }
    }
}
