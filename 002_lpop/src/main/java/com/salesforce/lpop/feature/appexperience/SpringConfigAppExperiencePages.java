/*
 * Registers every page component of this package as a lazy, prototype-scoped bean under the
 * "default" profile. The package-private constructors are reachable because this class shares
 * their package.
 */
package com.salesforce.lpop.feature.appexperience;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;

@Configuration
@Lazy
@Profile("default")
public class SpringConfigAppExperiencePages {

	/**
	 * Prototype scope means each lookup builds a new instance, so no component state is shared
	 * between callers.
	 */
	@Bean
	@Scope("prototype")
	@Lazy
	public AppLauncher appLauncher() {
		return new AppLauncherImpl();
	}

	@Bean
	@Scope("prototype")
	@Lazy
	public AppNavBar appNavBar() {
		return new AppNavBarImpl();
	}

	@Bean
	@Scope("prototype")
	@Lazy
	public AppNavBarItem appNavigationItem() {
		return new AppNavBarItemImpl();
	}

	@Bean
	@Scope("prototype")
	@Lazy
	public ForceActions forceActionsContainer() {
		return new ForceActionsImpl();
	}

	@Bean
	@Scope("prototype")
	@Lazy
	public ItemTile itemTile() {
		return new ItemTileImpl();
	}

	@Bean
	@Scope("prototype")
	@Lazy
	public Toast toast() {
		return new ToastImpl();
	}
}
