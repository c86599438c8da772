// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;
import net.minecraft.world.level.ChunkPos;

public class StructureStart {
    public static final StructureStart INVALID_START = new StructureStart(null, new ChunkPos(0, 0), List.of());
    private final Structure structure;
    private final ChunkPos chunkPos;
    private final List<StructurePiece> pieces;

    public StructureStart(Structure structure, ChunkPos chunkPos, List<StructurePiece> pieces) {
        this.structure = structure;
        this.chunkPos = chunkPos;
        this.pieces = List.copyOf(pieces);
    }

    public ChunkPos getChunkPos() {
        return chunkPos;
    }

    public Structure getStructure() {
        return structure;
    }

    public List<StructurePiece> getPieces() {
        return pieces;
    }

    public boolean isValid() {
        return !pieces.isEmpty();
    }

    /**
     * With no pieces, as in INVALID_START, this stub returns a box with Integer.MAX_VALUE minimums
     * and Integer.MIN_VALUE maximums, unlike Minecraft, which throws IllegalStateException.
     */
    public BoundingBox getBoundingBox() {
        int x0 = Integer.MAX_VALUE, y0 = Integer.MAX_VALUE, z0 = Integer.MAX_VALUE;
        int x1 = Integer.MIN_VALUE, y1 = Integer.MIN_VALUE, z1 = Integer.MIN_VALUE;
        for (StructurePiece piece : pieces) {
            BoundingBox b = piece.getBoundingBox();
            x0 = Math.min(x0, b.minX());
            y0 = Math.min(y0, b.minY());
            z0 = Math.min(z0, b.minZ());
            x1 = Math.max(x1, b.maxX());
            y1 = Math.max(y1, b.maxY());
            z1 = Math.max(z1, b.maxZ());
        }
        return new BoundingBox(x0, y0, z0, x1, y1, z1);
    }
}
