// Stand-in for Forge's EventBus: an object's instance handlers or a class's static ones, called by
// priority for each event posted that their parameter takes.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map.Entry;

public class EventBus {
	private final List<Entry<Object, Method>> handlers = new ArrayList<>();

	public void register(Object target) {
		Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
		for (Method method : type.getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == (target == type)) {
				handlers.add(new SimpleEntry<>(target, method));
			}
		}
		handlers.sort(Comparator.comparing(handler -> handler.getValue().getAnnotation(SubscribeEvent.class).priority()));
	}

	public boolean post(Event event) {
		for (Entry<Object, Method> handler : new ArrayList<>(handlers)) {
			// Handlers still run after a cancel here; Forge skips them unless they receive
			// canceled events.
			if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getValue().invoke(handler.getKey(), event);
				} catch (InvocationTargetException e) {
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return event.isCanceled();
	}

	/** Forgets every handler, for a test that starts the game again. */
	public void clear() {
		handlers.clear();
	}
}
