// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class StructureManager {
    /**
     * Starts live in a flat list filled through addStart, so lookups scan every start instead of
     * the chunk's structure references.
     */
    private final List<StructureStart> starts = new ArrayList<>();

    public void addStart(StructureStart start) {
        starts.add(start);
    }

    public StructureStart getStructureAt(BlockPos pos, Structure structure) {
        for (StructureStart start : starts) {
            if (start.getStructure() == structure && start.isValid() && start.getBoundingBox().isInside(pos)) return start;
        }
        return StructureStart.INVALID_START;
    }

    public List<StructureStart> startsForStructure(SectionPos section, Structure structure) {
        int x = section.minBlockX(), z = section.minBlockZ();
        List<StructureStart> found = new ArrayList<>();
        for (StructureStart start : starts) {
            if (start.getStructure() == structure && start.isValid() && start.getBoundingBox().intersects(x, z, x + 15, z + 15)) found.add(start);
        }
        return found;
    }

    public boolean structureHasPieceAt(BlockPos pos, StructureStart start) {
        for (StructurePiece piece : start.getPieces()) {
            if (piece.getBoundingBox().isInside(pos)) return true;
        }
        return false;
    }

    public BlockPos findNearest(Predicate<Structure> match, BlockPos from, int chunkRadius) {
        BlockPos best = null;
        for (StructureStart start : starts) {
            if (!start.isValid() || !match.test(start.getStructure())) continue;
            BlockPos pos = new BlockPos(start.getChunkPos().x() << 4, 0, start.getChunkPos().z() << 4);
            if (Math.abs(pos.getX() - from.getX()) > chunkRadius * 16 || Math.abs(pos.getZ() - from.getZ()) > chunkRadius * 16) continue;
            if (best == null || pos.distSqr(from) < best.distSqr(from)) best = pos;
        }
        return best;
    }
}
