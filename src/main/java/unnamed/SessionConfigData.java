/*
 * Immutable value holding the settings for one session: its type, input and output configuration
 * lists, executor, state callback, template id and parameter map. Equality and hashing compare all
 * seven fields by value, and toString prints them together with a sessionColorSpace that is always
 * null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigData{
	public final int sessionType;
	public final List<?> inputConfiguration;
	public final ArrayList<?> outputConfigurations;
	public final Executor executor;
	public final ObjectOnLifecycleEventListener stateCallback;
	public final int sessionTemplateId;
	public final Map<?, ?> sessionParameters;

	public SessionConfigData(
		int sessionType, 
		ArrayList<?> inputConfiguration, 
		ArrayList<?> outputConfigurations, 
		Executor executor, 
		ObjectOnLifecycleEventListener stateCallback, 
		int sessionTemplateId, 
		Map<?, ?> sessionParameters
	){
		// The getClass calls throw NullPointerException when executor, stateCallback or
		// sessionParameters is null, so those three fields are non-null after construction; the
		// two list arguments are not checked.
		executor.getClass();
		stateCallback.getClass();
		sessionParameters.getClass();
		this.sessionType = sessionType;
		this.inputConfiguration = inputConfiguration;
		this.outputConfigurations = outputConfigurations;
		this.executor = executor;
		this.stateCallback = stateCallback;
		this.sessionTemplateId = sessionTemplateId;
		this.sessionParameters = sessionParameters;
	}

	@Override
	public final boolean equals(Object other){
		if(this == other)return true;
		if(!(other instanceof SessionConfigData))return false;
		SessionConfigData scd = (SessionConfigData)other;
		// inputConfiguration may be null and is compared through Intrinsics.areEqual.
		// outputConfigurations is called directly, so it must be non-null here and in hashCode.
		if(
			this.sessionType == scd.sessionType
			&&Intrinsics.areEqual(this.inputConfiguration, scd.inputConfiguration)
			&&this.outputConfigurations.equals(scd.outputConfigurations)
			&&Intrinsics.areEqual(this.executor, scd.executor)
			&&Intrinsics.areEqual(this.stateCallback, scd.stateCallback)
			&&this.sessionTemplateId == scd.sessionTemplateId
			&&Intrinsics.areEqual(this.sessionParameters, scd.sessionParameters)
		){
			return true;
		}
		else return false;
	}

	@Override
	public final int hashCode(){
		int result = Integer.hashCode(this.sessionType);
		int inputHash = 0;
		List<?> input = this.inputConfiguration;
		// A null inputConfiguration contributes 0, which matches equals treating two nulls as
		// equal.
		if(input != null){
			inputHash = input.hashCode();
		}
		// Each field is folded in as result * 31 + fieldHash; for example, sessionType 2, a null
		// input and an empty output list give (31 * 2 + 0) * 31 + 1 = 1923.
		result = (31 * result + inputHash) * 31 + this.outputConfigurations.hashCode();
		result = (31 * result + this.executor.hashCode()) * 31 + this.stateCallback.hashCode();
		result = (31 * result + this.sessionTemplateId) * 31 + this.sessionParameters.hashCode();
		// the always-null session color space adds nothing but one more factor
		return result * 31;
	}

	@Override
	public final String toString(){
		// The fields are read into locals and concatenated in declaration order, and a null
		// inputConfiguration prints as null.
		var type = this.sessionType;
		List<?> input = this.inputConfiguration;
		List<?> outputs = this.outputConfigurations;
		Executor exec = this.executor;
		ObjectOnLifecycleEventListener callback = this.stateCallback;
		int templateId = this.sessionTemplateId;
		Map params = this.sessionParameters;
		return 
			"SessionConfigData(sessionType="
			+type
			+", inputConfiguration="
			+input
			+", outputConfigurations="
			+outputs
			+", executor="
			+exec
			+", stateCallback="
			+callback
			+", sessionTemplateId="
			+templateId
			+", sessionParameters="
			+params
			+", sessionColorSpace=null)";
	}
}
