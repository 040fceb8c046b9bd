/*
 * Empty marker type for the core component handed to AdapterInitializer.buildComponent.
 */
package ir.tapsell.di

interface CoreComponent
