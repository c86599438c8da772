package net.neoforged.neoforge.event.village;

import java.util.List;
import java.util.Map;

import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_5321;

/**
 * Trades are keyed by an integer level. The map and its lists are shared with the caller, so edits
 * made through getTrades take effect there.
 */
public class VillagerTradesEvent {
    private final class_5321<class_3852> type;
    private final Map<Integer, List<class_3853.class_1652>> trades;

    public VillagerTradesEvent(class_5321<class_3852> type, Map<Integer, List<class_3853.class_1652>> trades) {
        this.type = type;
        this.trades = trades;
    }

    public class_5321<class_3852> getType() {
        return type;
    }

    public Map<Integer, List<class_3853.class_1652>> getTrades() {
        return trades;
    }
}
