/*
 * Contract for a rollout switch that can be queried and told about updates.
 */
package app.measurement;

public interface RolloutFlag {
    boolean isEnabled();

    void onUpdate();
}
