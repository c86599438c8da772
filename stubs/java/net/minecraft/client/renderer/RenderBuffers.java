// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.client.renderer;

import java.util.List;

public class RenderBuffers {
    private final MultiBufferSource.BufferSource bufferSource;

    public RenderBuffers(List<String> recorded) {
        bufferSource = new MultiBufferSource.BufferSource(recorded);
    }

    public MultiBufferSource.BufferSource bufferSource() {
        return bufferSource;
    }
}
