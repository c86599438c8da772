// Stand-in for the host (Minecraft): plain working replacement, not the real class.
package net.minecraft.world.food;

/**
 * Keeps no exhaustion and never drains over time, unlike Minecraft's hunger.
 */
public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0f;

    public void eat(int nutrition, float saturation) {
        foodLevel = Math.min(foodLevel + nutrition, 20);
        saturationLevel = Math.min(saturationLevel + saturation, foodLevel);
    }

    public void eat(FoodProperties food) {
        eat(food.nutrition(), food.saturation());
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public float getSaturationLevel() {
        return saturationLevel;
    }

    public boolean needsFood() {
        return foodLevel < 20;
    }
}
