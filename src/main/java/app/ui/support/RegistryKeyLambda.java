/*
 * Registers a key: it rejects a key that is already active, drops any holder saved for it, marks
 * it used with the registry, and returns a CleanupTask for that key.
 */
package app.ui.support;

public final class RegistryKeyLambda extends LambdaBase implements mc3 {
    final HolderFactory this$0;
    final Object $key;
    final ValueRegistry $registry;

    public RegistryKeyLambda(HolderFactory factory, Object $key, ValueRegistry $registry) {
        super(1);
        this.this$0 = factory;
        this.$key = $key;
        this.$registry = $registry;
    }

    @Override
    public final Object OooO0oO(Object object) {
        EmptyHolder5 $this$remember = (EmptyHolder5)object;
        // Registering the same key twice before cleanup throws IllegalArgumentException.
        if (this.this$0.activeKeys.contains(this.$key)) {
            String str = "Key " + this.$key + " was used multiple times ";
            throw new IllegalArgumentException(str.toString());
        }
        this.this$0.holders.remove(this.$key);
        this.this$0.activeKeys.markUsed(this.$key, this.$registry);
        return new CleanupTask(this.this$0, this.$key, 3, this.$registry);
    }
}
