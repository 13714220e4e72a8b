/*
 * Registers the add-products and edit-products page objects as lazy prototype beans under the
 * "default" profile, so each request builds a fresh implementation instance.
 */
package com.salesforce.lpop.feature.pipeline;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;

@Configuration
@Lazy
@Profile("default")
public class SpringConfigPipeline {

    @Bean
    @Scope(value = "prototype")
    @Lazy
    public AddProducts addProducts() {
        return new AddProductsImpl();
    }

    @Bean
    @Scope(value = "prototype")
    @Lazy
    public EditProducts editProducts() {
        return new EditProductsImpl();
    }
}
