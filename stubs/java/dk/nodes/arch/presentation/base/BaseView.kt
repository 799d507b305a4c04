// Stand-in for NodesArch's BaseView: the marker interface that every MVP view implements.
package dk.nodes.arch.presentation.base

interface BaseView
