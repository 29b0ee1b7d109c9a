/*
 * Validates a component list in two passes. The first indexes each component under every interface
 * it provides and rejects a value interface offered twice. The second links components to the
 * providers of their direct dependencies and then peels the graph in topological order. If fewer
 * nodes are peeled than components were passed in, a DependencyCycleException lists the nodes
 * still linked both ways.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class DependencyResolver {
	/**
	 * Checks that no interface is provided by more than one value component and that the
	 * components have no dependency cycle.
	 */
	public static void resolve(ArrayList<Component> dependents) {
		HashMap<InterfaceKey, Set<ComponentNode>> graph = new HashMap<>(dependents.size());
		int count = dependents.size();
		for (int i = 0; i < count; ++i) {
			Component component = dependents.get(i);
			// There is one node per component, shared by every key it provides, so the later node
			// set holds it once.
			ComponentNode node = new ComponentNode(component);
			for (Qualified anInterface : (Set<Qualified>) component.providedInterfaces) {
				boolean isValue = component.type == 0;
				// The key's flag keeps value providers (type 0) apart from set providers, so one
				// interface can have both kinds.
				InterfaceKey key = new InterfaceKey(anInterface, !isValue);
				if (!graph.containsKey(key)) {
					graph.put(key, new HashSet<>());
				}
				Set<ComponentNode> components = graph.get(key);
				// A set key may gather any number of providers, but a value key accepts only its
				// first; for example, two type-0 components both providing X fail here.
				if (components.isEmpty() || !isValue) {
					components.add(node);
				} else {
					Errors.fail(anInterface, ".", "Multiple components provide ");
					return;
				}
			}
		}

		for (Set<ComponentNode> nodes : graph.values()) {
			Iterator nodeIterator = nodes.iterator();

			while (nodeIterator.hasNext()) {
				ComponentNode node = (ComponentNode) nodeIterator.next();
				Iterator dependencyIterator = ((Set) node.component.dependencies).iterator();
				while (dependencyIterator.hasNext()) {
					Dependency dep = (Dependency) dependencyIterator.next();
					// Only dependencies with injection 0 add edges. A kind-2 dependency is matched
					// against set providers and any other kind against value providers.
					if (dep.injection == 0) {
						Set<ComponentNode> dependencyNodes = graph.get(new InterfaceKey(dep.target, dep.kind == 2));
						if (dependencyNodes != null) {
							Iterator providerIterator = dependencyNodes.iterator();

							while (providerIterator.hasNext()) {
								ComponentNode dependencyNode = (ComponentNode) providerIterator.next();
								node.dependencies.add(dependencyNode);
								dependencyNode.dependents.add(node);
							}
						}
					}
				}
			}
		}

		HashSet<ComponentNode> allNodes = new HashSet<>();
		for (Set<ComponentNode> nodes : graph.values()) {
			allNodes.addAll(nodes);
		}

		// Roots are nodes that nothing depends on.
		HashSet<ComponentNode> roots = new HashSet<>();
		for (ComponentNode node : allNodes) {
			if (node.dependents.isEmpty()) {
				roots.add(node);
			}
		}

		int processed = 0;
		// Removing a root drops it from each dependency's dependents, and a dependency left with
		// none becomes a root. For example, with A needs B needs C, the loop peels A, B, C. If C
		// also needs A, no node ever becomes a root and processed stays 0.
		while (!roots.isEmpty()) {
			ComponentNode node = roots.iterator().next();
			roots.remove(node);
			++processed;
			Iterator dependencyIterator = node.dependencies.iterator();

			while (dependencyIterator.hasNext()) {
				ComponentNode outNode = (ComponentNode) dependencyIterator.next();
				outNode.dependents.remove(node);
				if (outNode.dependents.isEmpty()) {
					roots.add(outNode);
				}
			}
		}

		if (processed != dependents.size()) {
			ArrayList<Component> componentsInCycle = new ArrayList<>();
			for (ComponentNode node : allNodes) {
				// Nodes still holding both dependents and dependencies are reported as the cycle's
				// members.
				if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
					componentsInCycle.add(node.component);
				}
			}
			throw new DependencyCycleException("Dependency cycle detected: " + Arrays.toString(componentsInCycle.toArray()));
		}
	}
}
