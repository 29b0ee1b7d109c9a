/*
 * Passing form of a CheckedValue that holds a value plus the converter and failure policy a failed
 * check hands on.
 */
package unnamed;

public final class ConditionalValue extends CheckedValue {
   public final Object value;
   public final ValueConverter converter;
   public final FailurePolicy policy;

   public ConditionalValue(Object value, ValueConverter converter, FailurePolicy policy) {
      super();
      this.value = value;
      this.converter = converter;
      this.policy = policy;
   }

   @Override
   public final CheckedValue require(ValueCallback predicate, String message) {
      Object value = this.value;
      // The predicate's result is unboxed as a Boolean. When it is false, a FailedValue carries
      // the same value, message, policy and converter, so later checks see the failure.
      return (Boolean)predicate.invoke(value) ? this : new FailedValue(value, message, this.policy, this.converter);
   }

   @Override
   public final Object getValue() {
      return this.value;
   }
}
